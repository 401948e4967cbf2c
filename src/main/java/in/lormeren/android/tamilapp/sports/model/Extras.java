package in.lormeren.android.tamilapp.sports.model;

import java.io.Serializable;

/**
 * One element of an innings' "extras" array. Nothing reads its content, so it has no fields; each
 * element must still be a JSON object.
 */
public class Extras implements Serializable {

}
