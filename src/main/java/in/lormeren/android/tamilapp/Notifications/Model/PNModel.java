/*
 * Mutable bean for one notification record. Every field is a String, including flags and numbers,
 * so callers compare text values. NotificationAdapter matches featureType against "2" to "5",
 * compares read_status with "true", and parses timeStamp as Unix seconds. The fields are
 * package-private, so classes in this package can read them without the getters.
 */
package in.lormeren.android.tamilapp.Notifications.Model;

public class PNModel {

    /**
     * All fields start as null. Code that calls a method on a value, such as read_status.equals or
     * Long.parseLong on timeStamp, needs it set first.
     */
    String message, image, entryid, featureType, languageId, count_status, read_status, timeStamp, showAd, PUSH, dataPath;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEntryid() {
        return entryid;
    }

    public void setEntryid(String entryid) {
        this.entryid = entryid;
    }

    public String getFeatureType() {
        return featureType;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getCount_status() {
        return count_status;
    }

    public void setCount_status(String count_status) {
        this.count_status = count_status;
    }

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    /**
     * NotificationAdapter parses this as decimal seconds and multiplies it by 1000, so it must
     * hold digits only.
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getShowAd() {
        return showAd;
    }

    public void setShowAd(String showAd) {
        this.showAd = showAd;
    }

    public String getPUSH() {
        return PUSH;
    }

    public void setPUSH(String PUSH) {
        this.PUSH = PUSH;
    }

    public String getDataPath() {
        return dataPath;
    }

    /**
     * The parameter dataPathh is stored in the dataPath field.
     */
    public void setDataPath(String dataPathh) {
        this.dataPath = dataPathh;
    }
}
