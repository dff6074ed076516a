package sa.eldarel.matajer.models.User;

import com.google.gson.annotations.SerializedName;

/**
 * The push token of the user's device.
 */
public class UserFcmToken {
    /**
     * Read from the "fcm_token" key, which differs from the field name.
     */
    @SerializedName("fcm_token")
    private String fcmToken;

    public String getFcmToken() {
        return fcmToken;
    }
}
