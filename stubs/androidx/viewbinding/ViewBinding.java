/*
 * Stand-in for androidx.viewbinding (not served from Maven Central): the interface that the
 * generated view bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
