package in.lormeren.android.tamilapp.sports.model;

import java.io.Serializable;

/**
 * One player of a squad list ("teamOnePlayers" and "teamTwoPlayers"). Nothing reads its content, so
 * it has no fields.
 */
public class TeamOnePlayers implements Serializable {

}
