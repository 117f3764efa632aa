/*
 * Binds the toolbar, title, refresh container, content page and list of the
 * activity_product_comment_list layout into final fields. The inflate methods create the view tree
 * and hand it to bind. bind is where each child is resolved by id and the binding is constructed,
 * and it throws a NullPointerException naming the first id it cannot find. Two fields are looked
 * up under ids that differ from their field names: contentPage under R.id.cont and refreshLayout
 * under R.id.smr.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class ActivityProductCommentListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final YbContentPage contentPage;
    
    @NonNull
    public final RecyclerView recyclerContent;
    
    @NonNull
    public final YbRefreshLayout refreshLayout;
    
    @NonNull
    public final Toolbar toolbar;
    
    @NonNull
    public final TextView tvTitle;
    
    public ActivityProductCommentListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull YbContentPage contentPage, @NonNull RecyclerView recyclerContent,
            @NonNull YbRefreshLayout refreshLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.contentPage = contentPage;
        this.recyclerContent = recyclerContent;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
    
    @NonNull
    public static ActivityProductCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent's layout params, as is usual when the result
        // becomes an activity's content view.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityProductCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is passed as false and addView is used instead, so the returned root is
        // always the inflated ConstraintLayout and never the parent.
        View root = inflater.inflate(R.layout.activity_product_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityProductCommentListBinding.bind(root);
    }
    
    @NonNull
    public static ActivityProductCommentListBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id whose lookup returned null, which the error message
        // reports.
        int id;
        
        // Leaving this block means the view with the last assigned id is missing
        missingId:
        {
            // The content page field is bound from R.id.cont, so renaming that id in the layout
            // breaks this lookup.
            id = R.id.cont;
            YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
            if (contentPage == null) {
                break missingId;
            }
            
            id = R.id.recyclerContent;
            RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContent == null) {
                break missingId;
            }
            
            // The refresh layout field is bound from R.id.smr rather than an id matching its field
            // name.
            id = R.id.smr;
            YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            
            // Reached only when all five lookups succeed. The root view must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new ActivityProductCommentListBinding((ConstraintLayout) rootView, contentPage, recyclerContent,
                    refreshLayout, toolbar, tvTitle);
        }
        // For example, if the toolbar is absent, id is R.id.toolbar here and its resource name
        // appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
