/*
 * Callback pair for a request: onSuccess receives the reply body and onFail receives a message.
 */
package sa.eldarel.matajer.webConnection.interfaces;

public interface OnFetchDataListener {
    void onSuccess(String result);

    void onFail(String errorMessage);
}
