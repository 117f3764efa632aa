package com.rendalia.nok.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StoreRows;

/** What the tests of search and product screens read: a table of the server's store, the texts under a view. */
public final class Rows {

    private Rows() {
    }

    /** The rows of a table of the backend replacement's store, as JSON. */
    public static String of(String table) {
        return String.valueOf(StoreRows.all(table));
    }

    /** The texts shown under a view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
