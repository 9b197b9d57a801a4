/*
 * Looks up the three views with an id in the activity_about layout once and keeps them in final
 * fields, so the About screen reaches its toolbar, name and site text without further lookups.
 * Both inflate methods build the layout and hand its root to bind. bind checks the views in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first missing id.
 */
package kz.obderel.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.obderel.calendar.R;

/**
 * Holds the views with an id in the activity_about layout, found by bind, directly or via inflate.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appDeveloperSite;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialToolbar toolbarAbout;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appDeveloperSite, @NonNull TextView appName,
      @NonNull MaterialToolbar toolbarAbout) {
    this.rootView = rootView;
    this.appDeveloperSite = appDeveloperSite;
    this.appName = appName;
    this.toolbarAbout = toolbarAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand only on request; with
    // attachToParent true, parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.app_developer_site;
      TextView appDeveloperSite = ViewBindings.findChildViewById(rootView, id);
      if (appDeveloperSite == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.toolbar_about;
      MaterialToolbar toolbarAbout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAbout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ActivityAboutBinding((LinearLayout) rootView, appDeveloperSite, appName, toolbarAbout);
    }
    // getResourceName gives the full resource name for the message; when several views are
    // missing, app_developer_site is reported first, since the views are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
