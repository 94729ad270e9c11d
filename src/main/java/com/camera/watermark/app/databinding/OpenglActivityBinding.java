/*
 * Binds the opengl_activity layout, holding its ConstraintLayout root, a TextView and a ViewStub.
 * Both inflate overloads pass the inflated tree to bind. bind throws a NullPointerException naming
 * whichever of the two ids it finds missing first.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class OpenglActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fpsCounter;

  /**
   * A ViewStub removes itself from the hierarchy when inflated. After that, this field refers to a
   * detached stub, and the view returned by the stub's inflate is the one to use.
   */
  @NonNull
  public final ViewStub viewFinderStub;

  private OpenglActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fpsCounter,
      @NonNull ViewStub viewFinderStub) {
    this.rootView = rootView;
    this.fpsCounter = fpsCounter;
    this.viewFinderStub = viewFinderStub;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenglActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenglActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.opengl_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenglActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fps_counter;
      TextView fpsCounter = ViewBindings.findChildViewById(rootView, id);
      if (fpsCounter == null) {
        break missingId;
      }

      id = R.id.viewFinderStub;
      // The stub can only be found while it is still in the tree. Binding after it has been
      // inflated fails here, unless another view now carries this id.
      ViewStub viewFinderStub = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderStub == null) {
        break missingId;
      }

      return new OpenglActivityBinding((ConstraintLayout) rootView, fpsCounter, viewFinderStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
