/*
 * An empty Serializable type with no fields, so it holds no data.
 */
package in.lormeren.android.tamilapp.sports.model;

import java.io.Serializable;

public class Bowlers implements Serializable
{

}
