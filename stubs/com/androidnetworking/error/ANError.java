/* Part of the Fast Android Networking stand-in (see AndroidNetworking): a failed request. */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
