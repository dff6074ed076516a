package sa.eldarel.matajer.models;

import sa.eldarel.matajer.models.User.User;

/**
 * A message to the store from its contact form.
 */
public class Message {
    /**
     * The sender, carried with the same keys as the User profile.
     */
    private User user;
    private String content;

    public User getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }
}
