/*
 * Maps a view holder bean to a type string; whatever the bean, the result is an empty string.
 */
package list.cell;

import com.rendalia.common.list.IViewHolderBean;

public final class ViewTypeResolver {
    public static String resolveType(IViewHolderBean viewHolderBean) {
        return "";
    }
}
