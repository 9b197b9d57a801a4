/*
 * Binds the toolbar and web view of the activity_info layout into final fields, so the info screen
 * gets both in one lookup. inflate builds the view tree and passes its root to bind. bind finds
 * toolbar_info, then web_view, and returns a binding only when both exist; otherwise it throws,
 * naming the first missing id.
 */
package kz.obderel.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.obderel.calendar.R;

/**
 * Holds the views with an id in the activity_info layout, found by bind, directly or via inflate.
 */
public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbarInfo;

  @NonNull
  public final WebView webView;

  private ActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbarInfo, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarInfo = toolbarInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar_info;
      MaterialToolbar toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws here.
      return new ActivityInfoBinding((LinearLayout) rootView, toolbarInfo, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
