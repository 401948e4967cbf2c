package in.lormeren.android.tamilapp.sports.model;

import java.io.Serializable;

/**
 * The fixture's "homeTeam" object. Nothing reads its content, so it has no fields.
 */
public class HomeTeam implements Serializable {

}
