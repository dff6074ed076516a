package sa.eldarel.matajer.webConnection;

/**
 * Posted (sticky) on EventBus when the server answers that the user's session has expired.
 */
public class UserLogout {
}
