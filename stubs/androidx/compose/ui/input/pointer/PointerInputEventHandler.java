// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler from Jetpack Compose UI
// (not served by any reachable registry). Only the member the app calls.
package androidx.compose.ui.input.pointer;

import unnamed.PointerScope;
import unnamed.ResumeHandle;

/** Handles the pointer input of a modifier; suspending, so it may return the suspension marker. */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, ResumeHandle continuation);
}
