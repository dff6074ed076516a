/*
 * Has the same two callbacks as OnFetchDataListener; UserOperations reports every request through
 * one.
 */
package sa.eldarel.matajer.webConnection.interfaces;

public interface OnLoadFinished {
    void onSuccess(String result);

    void onFail(String errorMessage);
}
