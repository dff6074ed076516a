/*
 * Maps the server's profile JSON to fields through Gson, where @SerializedName gives the JSON key
 * whenever it differs from the field name, such as name for firstName and api_token for apiToken.
 * The only setter is setGender; the MyPreferences test reads "male" for a profile stored without a
 * gender.
 */
package sa.eldarel.matajer.models.User;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The user as the server sends the profile (its keys) and as the app stores it.
 */
public class User {
    @SerializedName("name")
    private String firstName;
    @SerializedName("full_name")
    private String fullName;
    private String email;
    private String mobile;
    private String password;
    private String last_password;
    @SerializedName("operation_type")
    private String operationType;
    private String gender;
    private String birthday;
    /**
     * Integer rather than int, so a profile without country_id leaves it null instead of 0;
     * "country_id":3 reads back as 3.
     */
    @SerializedName("country_id")
    private Integer countryID;
    /**
     * The session token; after logout MyPreferencesTest expects it to be null.
     */
    @SerializedName("api_token")
    private String apiToken;
    @SerializedName("allow_notifi")
    private String allowNotifi;
    private UserFcmToken userFcmToken;

    /** Null for a user who gave no name; Kotlin callers see a nullable String. */
    @Nullable
    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getLast_password() {
        return last_password;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getAllowNotifi() {
        return allowNotifi;
    }

    public UserFcmToken getUserFcmToken() {
        return userFcmToken;
    }
}
