/*
 * Gives typed access to the views of R.layout.activity_change_poster: twenty-five child views plus
 * the root ConstraintLayout, held in final fields. The two inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and then hand the root to bind. bind
 * resolves each ID in a fixed sequence, stops at the first one not found, and otherwise passes all
 * results positionally to the constructor. A layout that lacks any listed ID cannot produce a
 * binding at all; the NullPointerException it raises names that first missing ID.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Fields are assigned once in the constructor and never reassigned, so holding on to this object
 * keeps references to the whole inflated tree.
 */
public final class ActivityChangePosterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier is a View subclass, so it is found through the same lookup as
     * ordinary widgets and is required like them.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final YbButton changeButton;

    @NonNull
    public final YbButton saveButton;

    @NonNull
    public final CheckBox biaoshiCheckBox;

    /**
     * Holds a RadioButton found under R.id.cbLink, not a CheckBox, despite the cb prefix; the
     * constructor receives it as linkRadioButton.
     */
    @NonNull
    public final RadioButton cbLink;

    /**
     * A CheckBox from R.id.cbMini, passed to the constructor as miniCheckBox.
     */
    @NonNull
    public final CheckBox cbMini;

    @NonNull
    public final ConstraintLayout settingLayout;

    /**
     * Filled from the constructor argument couponInput; likewise etFinalPrice comes from
     * finalPriceInput and groupHeader from headerGroup, so field and parameter names do not match
     * one to one.
     */
    @NonNull
    public final EditText etCoupon;

    @NonNull
    public final EditText descriptionInput;

    @NonNull
    public final EditText etFinalPrice;

    @NonNull
    public final EditText titleInput;

    /**
     * A ConstraintLayout Group only references other views by ID; changing its visibility changes
     * the visibility of every view it references.
     */
    @NonNull
    public final Group groupHeader;

    @NonNull
    public final Group typeGroup;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout arrowLayout;

    /**
     * Bound with no adapter or layout manager; nothing in this class configures it, so the caller
     * has to set both before it can show items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView choseImageText;

    @NonNull
    public final TextView foldText;

    /**
     * The five setting text views share a type and are passed in numeric order; bind and the
     * constructor must keep that order in step, or labels land in the wrong fields without any
     * compile error.
     */
    @NonNull
    public final TextView setting1Text;

    @NonNull
    public final TextView setting2Text;

    @NonNull
    public final TextView setting3Text;

    @NonNull
    public final TextView setting4Text;

    @NonNull
    public final TextView setting5Text;

    /**
     * Like the RecyclerView, the ViewPager2 is handed over without an adapter.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Twenty-six positional parameters, many of the same type; a mismatch with the argument order
     * in bind compiles but wires the wrong views.
     */
    public ActivityChangePosterBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull YbButton changeButton,
            @NonNull YbButton saveButton, @NonNull CheckBox biaoshiCheckBox,
            @NonNull RadioButton linkRadioButton, @NonNull CheckBox miniCheckBox,
            @NonNull ConstraintLayout settingLayout, @NonNull EditText couponInput,
            @NonNull EditText descriptionInput, @NonNull EditText finalPriceInput,
            @NonNull EditText titleInput, @NonNull Group headerGroup, @NonNull Group typeGroup,
            @NonNull ImageView arrowImage, @NonNull LinearLayout arrowLayout,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
            @NonNull TextView choseImageText, @NonNull TextView foldText,
            @NonNull TextView setting1Text, @NonNull TextView setting2Text,
            @NonNull TextView setting3Text, @NonNull TextView setting4Text,
            @NonNull TextView setting5Text, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.changeButton = changeButton;
        this.saveButton = saveButton;
        this.biaoshiCheckBox = biaoshiCheckBox;
        // Parameter names are mapped back to the ID-style field names here (linkRadioButton to
        // cbLink, miniCheckBox to cbMini), which is where to look when renaming either side.
        this.cbLink = linkRadioButton;
        this.cbMini = miniCheckBox;
        this.settingLayout = settingLayout;
        this.etCoupon = couponInput;
        this.descriptionInput = descriptionInput;
        this.etFinalPrice = finalPriceInput;
        this.titleInput = titleInput;
        this.groupHeader = headerGroup;
        this.typeGroup = typeGroup;
        this.arrowImage = arrowImage;
        this.arrowLayout = arrowLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.choseImageText = choseImageText;
        this.foldText = foldText;
        this.setting1Text = setting1Text;
        this.setting2Text = setting2Text;
        this.setting3Text = setting3Text;
        this.setting4Text = setting4Text;
        this.setting5Text = setting5Text;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance that bind cast from the view it was given.
        return rootView;
    }

    @NonNull
    public static ActivityChangePosterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not generated from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this call returns the layout root itself rather than parent;
        // attaching, if requested, is done by hand below.
        View root = inflater.inflate(R.layout.activity_change_poster, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // A bind failure after addView leaves the half-used tree attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityChangePosterBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error path can read the last ID attempted, which
        // is the first one that was not found.
        int id;
        // Every break exits to the error path; the return at the end of the block is reached only
        // when all twenty-five lookups produced a view.
        missingId: {
            id = R.id.barrier;
            // Lookups run in this fixed order, so when several views are missing only the earliest
            // is reported, e.g. barrier before btChange.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btChange;
            YbButton changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.btSave;
            YbButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.cbBiaoshi;
            CheckBox biaoshiCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (biaoshiCheckBox == null) {
                break missingId;
            }

            id = R.id.cbLink;
            RadioButton linkRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (linkRadioButton == null) {
                break missingId;
            }

            id = R.id.cbMini;
            CheckBox miniCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (miniCheckBox == null) {
                break missingId;
            }

            id = R.id.ctlSetting;
            ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }

            id = R.id.etCoupon;
            EditText couponInput = ViewBindings.findChildViewById(rootView, id);
            if (couponInput == null) {
                break missingId;
            }

            id = R.id.etDescription;
            EditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
            if (descriptionInput == null) {
                break missingId;
            }

            id = R.id.etFinalPrice;
            EditText finalPriceInput = ViewBindings.findChildViewById(rootView, id);
            if (finalPriceInput == null) {
                break missingId;
            }

            id = R.id.etTitle;
            EditText titleInput = ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            id = R.id.groupHeader;
            // Group extends View through ConstraintHelper, so findChildViewById can return it and
            // the typed assignment compiles the same way as for a widget.
            Group headerGroup = ViewBindings.findChildViewById(rootView, id);
            if (headerGroup == null) {
                break missingId;
            }

            id = R.id.groupType;
            Group typeGroup = ViewBindings.findChildViewById(rootView, id);
            if (typeGroup == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.llArrow;
            LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
            if (arrowLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvChoseImage;
            TextView choseImageText = ViewBindings.findChildViewById(rootView, id);
            if (choseImageText == null) {
                break missingId;
            }

            id = R.id.tvFold;
            TextView foldText = ViewBindings.findChildViewById(rootView, id);
            if (foldText == null) {
                break missingId;
            }

            id = R.id.tvSetting1;
            TextView setting1Text = ViewBindings.findChildViewById(rootView, id);
            if (setting1Text == null) {
                break missingId;
            }

            id = R.id.tvSetting2;
            TextView setting2Text = ViewBindings.findChildViewById(rootView, id);
            if (setting2Text == null) {
                break missingId;
            }

            id = R.id.tvSetting3;
            TextView setting3Text = ViewBindings.findChildViewById(rootView, id);
            if (setting3Text == null) {
                break missingId;
            }

            id = R.id.tvSetting4;
            TextView setting4Text = ViewBindings.findChildViewById(rootView, id);
            if (setting4Text == null) {
                break missingId;
            }

            id = R.id.tvSetting5;
            TextView setting5Text = ViewBindings.findChildViewById(rootView, id);
            if (setting5Text == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // Last lookup; once it succeeds, every local below holds a non-null view.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a ConstraintLayout, even when
            // all child IDs were found.
            return new ActivityChangePosterBinding((ConstraintLayout) rootView, barrier,
                    changeButton, saveButton, biaoshiCheckBox, linkRadioButton, miniCheckBox,
                    settingLayout, couponInput, descriptionInput, finalPriceInput, titleInput,
                    headerGroup, typeGroup, arrowImage, arrowLayout, recyclerView, toolbar,
                    choseImageText, foldText, setting1Text, setting2Text, setting3Text,
                    setting4Text, setting5Text, viewPager);
        }
        // The message carries the full resource name of the first missing ID, e.g.
        // "com.rendalia.nok:id/viewPager" if the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked exception reaches callers of both inflate overloads as well as direct
        // callers of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
