/*
 * Stand-in for the support library's AlertDialog under its short name l; a_2 is its Builder.
 */
package android.support.v7.app;

import android.content.Context;
import android.view.View;

public class l {
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        /** setView(view). */
        public a_2 b(View view) {
            this.view = view;
            return this;
        }
    }
}
