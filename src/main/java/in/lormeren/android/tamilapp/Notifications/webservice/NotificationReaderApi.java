/*
 * Public class in the webservice package that declares no members.
 */
package in.lormeren.android.tamilapp.Notifications.webservice;

public class NotificationReaderApi {

}
