/*
 * Gives typed access to the views of the fragment_profit_report layout, so callers need no lookups
 * of their own. Either inflate overload builds the view tree and passes its root to bind. A caller
 * can also call bind directly on a root it inflated elsewhere. bind finds every required child
 * view by id in a fixed order and calls the constructor only after all of them are found. If any
 * lookup returns null, bind throws a NullPointerException naming that id instead of returning a
 * partial binding, and each field is final and set once, so a binding stays tied to the one tree
 * it was built from.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.profitreport.ProfitReportChart;

public final class FragmentProfitReportBinding implements ViewBinding {
    /**
     * The layout root itself, returned by getRoot. bind gets it by casting the view it was given,
     * not by an id lookup like the other fields.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProfitReportChart chart;

    @NonNull
    public final YbContentPage contentPage;

    @NonNull
    public final ConstraintLayout ctlFans;

    @NonNull
    public final ConstraintLayout ctlLine;

    @NonNull
    public final ConstraintLayout ctlSettle;

    /**
     * Group is a ConstraintLayout helper that applies its own visibility and elevation to the
     * views it references, so changing groupLine or groupMonth affects several views at once. bind
     * only requires that each group exists.
     */
    @NonNull
    public final Group groupLine;

    @NonNull
    public final Group groupMonth;

    /**
     * Guideline is a ConstraintLayout helper that other views constrain against and is never
     * drawn. It is still a required lookup, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iv21;

    /**
     * The three rbLine buttons and rgLine are bound as separate fields. The binding keeps no
     * selection state, so which button is checked must be read from rgLine or the buttons.
     */
    @NonNull
    public final RadioButton rbLine1;

    @NonNull
    public final RadioButton rbLine2;

    @NonNull
    public final RadioButton rbLine3;

    @NonNull
    public final RecyclerView recyclerMonth;

    @NonNull
    public final RadioGroup rgLine;

    /**
     * Filled from the view with id smr, not from an id named refreshLayout. Changing that id in
     * the layout means changing the lookup in bind, while callers keep using this field name.
     */
    @NonNull
    public final YbRefreshLayout refreshLayout;

    /**
     * Filled from the view with id tv1, so searching the layout for lineAmountText finds nothing.
     */
    @NonNull
    public final TextView lineAmountText;

    @NonNull
    public final TextView tv21;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tv23;

    @NonNull
    public final TextView tv31;

    @NonNull
    public final TextView tv32;

    @NonNull
    public final TextView tv41;

    @NonNull
    public final TextView tv51;

    @NonNull
    public final TextView tvDirect;

    @NonNull
    public final TextView tvIndirect;

    @NonNull
    public final TextView tvSettle;

    @NonNull
    public final TextView tvTip;

    /**
     * Stores each argument unchanged in the field of the same position, with smr becoming
     * refreshLayout and tv1 becoming lineAmountText. Nothing is checked here; the non-null fields
     * rely on bind calling this only after every lookup succeeded.
     */
    public FragmentProfitReportBinding(@NonNull RelativeLayout rootView, @NonNull ProfitReportChart chart, @NonNull YbContentPage contentPage, @NonNull ConstraintLayout ctlFans, @NonNull ConstraintLayout ctlLine, @NonNull ConstraintLayout ctlSettle, @NonNull Group groupLine, @NonNull Group groupMonth, @NonNull Guideline guideline, @NonNull ImageView iv21, @NonNull RadioButton rbLine1, @NonNull RadioButton rbLine2, @NonNull RadioButton rbLine3, @NonNull RecyclerView recyclerMonth, @NonNull RadioGroup rgLine, @NonNull YbRefreshLayout smr, @NonNull TextView tv1, @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv23, @NonNull TextView tv31, @NonNull TextView tv32, @NonNull TextView tv41, @NonNull TextView tv51, @NonNull TextView tvDirect, @NonNull TextView tvIndirect, @NonNull TextView tvSettle, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.chart = chart;
        this.contentPage = contentPage;
        this.ctlFans = ctlFans;
        this.ctlLine = ctlLine;
        this.ctlSettle = ctlSettle;
        this.groupLine = groupLine;
        this.groupMonth = groupMonth;
        this.guideline = guideline;
        this.iv21 = iv21;
        this.rbLine1 = rbLine1;
        this.rbLine2 = rbLine2;
        this.rbLine3 = rbLine3;
        this.recyclerMonth = recyclerMonth;
        this.rgLine = rgLine;
        this.refreshLayout = smr;
        this.lineAmountText = tv1;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv23 = tv23;
        this.tv31 = tv31;
        this.tv32 = tv32;
        this.tv41 = tv41;
        this.tv51 = tv51;
        this.tvDirect = tvDirect;
        this.tvIndirect = tvIndirect;
        this.tvSettle = tvSettle;
        this.tvTip = tvTip;
    }

    /**
     * Returns the stored root with its concrete RelativeLayout type, which narrows the View return
     * type declared by ViewBinding.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
     * LayoutParams. The container the root is added to later decides its size.
     */
    @NonNull
    public static FragmentProfitReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent so the root's LayoutParams are built from the layout, but never lets the
     * inflater attach it. The view is added by hand only when attachToParent is true, and
     * attachToParent true with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static FragmentProfitReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching here would make inflate return parent instead of the layout root. bind must
        // get the root, because it casts it to RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_profit_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws while the root is already
        // attached to parent.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the one before it, so the first missing id in
     * field order ends the search and the later ids are never checked. When control reaches the
     * throw, id holds exactly the id whose lookup returned null.
     */
    @NonNull
    public static FragmentProfitReportBinding bind(@NonNull View rootView) {
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when no view has the id.
        int id = R.id.chart;
        // Each assignment assumes the view with this id has the expected class. A view with the
        // right id but the wrong class fails with ClassCastException, not with the missing-view
        // error.
        ProfitReportChart chart = ViewBindings.findChildViewById(rootView, id);
        if (chart != null) {
            id = R.id.contentPage;
            YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
            if (contentPage != null) {
                id = R.id.ctlFans;
                ConstraintLayout ctlFans = ViewBindings.findChildViewById(rootView, id);
                // Example: if chart and contentPage are found but ctlFans is not, this test fails
                // while id still equals R.id.ctlFans, so the error names that resource.
                if (ctlFans != null) {
                    id = R.id.ctlLine;
                    ConstraintLayout ctlLine = ViewBindings.findChildViewById(rootView, id);
                    if (ctlLine != null) {
                        id = R.id.ctlSettle;
                        ConstraintLayout ctlSettle = ViewBindings.findChildViewById(rootView, id);
                        if (ctlSettle != null) {
                            id = R.id.groupLine;
                            Group groupLine = ViewBindings.findChildViewById(rootView, id);
                            if (groupLine != null) {
                                id = R.id.groupMonth;
                                Group groupMonth = ViewBindings.findChildViewById(rootView, id);
                                if (groupMonth != null) {
                                    id = R.id.guideline;
                                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                    if (guideline != null) {
                                        id = R.id.iv21;
                                        ImageView iv21 = ViewBindings.findChildViewById(rootView, id);
                                        if (iv21 != null) {
                                            id = R.id.rbLine1;
                                            RadioButton rbLine1 = ViewBindings.findChildViewById(rootView, id);
                                            if (rbLine1 != null) {
                                                id = R.id.rbLine2;
                                                RadioButton rbLine2 = ViewBindings.findChildViewById(rootView, id);
                                                if (rbLine2 != null) {
                                                    id = R.id.rbLine3;
                                                    RadioButton rbLine3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (rbLine3 != null) {
                                                        id = R.id.recyclerMonth;
                                                        RecyclerView recyclerMonth = ViewBindings.findChildViewById(rootView, id);
                                                        if (recyclerMonth != null) {
                                                            id = R.id.rgLine;
                                                            RadioGroup rgLine = ViewBindings.findChildViewById(rootView, id);
                                                            if (rgLine != null) {
                                                                // The id looked up here differs from the field it
                                                                // fills, so a missing view is reported under the
                                                                // name smr, not refreshLayout.
                                                                id = R.id.smr;
                                                                YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
                                                                if (smr != null) {
                                                                    // A missing view here is reported as tv1, even
                                                                    // though callers know it as lineAmountText.
                                                                    id = R.id.tv1;
                                                                    TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tv1 != null) {
                                                                        id = R.id.tv21;
                                                                        TextView tv21 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tv21 != null) {
                                                                            id = R.id.tv22;
                                                                            TextView tv22 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tv22 != null) {
                                                                                id = R.id.tv23;
                                                                                TextView tv23 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tv23 != null) {
                                                                                    id = R.id.tv31;
                                                                                    TextView tv31 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tv31 != null) {
                                                                                        id = R.id.tv32;
                                                                                        TextView tv32 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tv32 != null) {
                                                                                            id = R.id.tv41;
                                                                                            TextView tv41 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tv41 != null) {
                                                                                                id = R.id.tv51;
                                                                                                TextView tv51 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tv51 != null) {
                                                                                                    id = R.id.tvDirect;
                                                                                                    TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvDirect != null) {
                                                                                                        id = R.id.tvIndirect;
                                                                                                        TextView tvIndirect = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvIndirect != null) {
                                                                                                            id = R.id.tvSettle;
                                                                                                            TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvSettle != null) {
                                                                                                                id = R.id.tvTip;
                                                                                                                TextView tvTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvTip != null) {
                                                                                                                    // Reached only when every lookup returned non-null.
                                                                                                                    // The cast to RelativeLayout then checks the root
                                                                                                                    // type, so passing a child view or the root of
                                                                                                                    // another layout throws ClassCastException even when
                                                                                                                    // all ids were found.
                                                                                                                    return new FragmentProfitReportBinding((RelativeLayout) rootView, chart, contentPage, ctlFans, ctlLine, ctlSettle, groupLine, groupMonth, guideline, iv21, rbLine1, rbLine2, rbLine3, recyclerMonth, rgLine, smr, tv1, tv21, tv22, tv23, tv31, tv32, tv41, tv51, tvDirect, tvIndirect, tvSettle, tvTip);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its full package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no caller ever holds a binding with a missing
        // field. Only the first missing id is reported, even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
