// Replacement of library andbase for this project: removes the progress dialog that andbase keeps per context.
// This project never shows one through andbase, so there is nothing to remove.
package com.ab.util;

import android.content.Context;

public class AbDialogUtil {
    public static void removeDialog(Context context) {
    }
}
