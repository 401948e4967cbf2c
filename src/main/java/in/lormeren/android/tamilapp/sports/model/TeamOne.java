package in.lormeren.android.tamilapp.sports.model;

import java.io.Serializable;

/**
 * The match detail's "teamOne" object. Nothing reads its content, so it has no fields.
 */
public class TeamOne implements Serializable {

}
