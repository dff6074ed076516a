package sa.eldarel.matajer.utility

import timber.log.Timber

/** Writes a debug message to the log through Timber. */
fun log(message: String) {
    // The "%s" format keeps a message that holds % from being read as a format string.
    Timber.d("%s", message)
}
