// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is not served by
// the registry here): the one member that the generated bindings in com.ms.blt.databinding use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
