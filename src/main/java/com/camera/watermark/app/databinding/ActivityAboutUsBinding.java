/*
 * View binding for the activity_about_us layout. inflate builds the view tree and hands its root
 * to bind, which finds nine required child views by id and stores them in public final fields. A
 * missing view stops binding with a NullPointerException naming that view's resource, and the root
 * itself must be a LinearLayoutCompat.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bs.shui.app.R;
import com.camera.watermark.app.view.FormItem;
import com.camera.watermark.app.view.TitleBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutUsBinding {
    /**
     * Kept private and returned by getRoot, typed as the layout's root class.
     */
    private final LinearLayoutCompat rootView;

    public final FormItem aboutUs;

    public final FormItem agreement;

    public final AppCompatTextView copyright;

    public final FormItem destroy;

    public final FormItem phone;

    public final FormItem privacy;

    public final TitleBar titleBar;

    public final AppCompatTextView tvDes;

    public final AppCompatTextView tvNum;

    private ActivityAboutUsBinding(LinearLayoutCompat rootView, FormItem aboutUs,
            FormItem agreement, AppCompatTextView copyright, FormItem destroy,
            FormItem phone, FormItem privacy, TitleBar titleBar,
            AppCompatTextView tvDes, AppCompatTextView tvNum) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.agreement = agreement;
        this.copyright = copyright;
        this.destroy = destroy;
        this.phone = phone;
        this.privacy = privacy;
        this.titleBar = titleBar;
        this.tvDes = tvDes;
        this.tvNum = tvNum;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, for callers that place the root themselves.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the inflater returns the
        // layout root rather than the parent. When attachToParent is true the root is added by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so when a lookup returns null and the block is left
     * early, id still holds the missing view's id. If several views are missing, the first one in
     * this order is reported.
     */
    public static ActivityAboutUsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.about_us;
            FormItem aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.agreement;
            FormItem agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.copyright;
            AppCompatTextView copyright = ViewBindings.findChildViewById(rootView, id);
            if (copyright == null) {
                break missingId;
            }

            id = R.id.destroy;
            FormItem destroy = ViewBindings.findChildViewById(rootView, id);
            if (destroy == null) {
                break missingId;
            }

            id = R.id.phone;
            FormItem phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.privacy;
            FormItem privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_des;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view. The cast throws ClassCastException
            // if the given root is not a LinearLayoutCompat.
            return new ActivityAboutUsBinding((LinearLayoutCompat) rootView, aboutUs, agreement, copyright, destroy,
                    phone, privacy, titleBar, tvDes, tvNum);
        }
        // getResourceName turns the numeric id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
