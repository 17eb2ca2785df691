/*
 * Binds the WhatsApp section layout, a LinearLayout root that holds a chatUsWhatspp LinearLayout
 * and a plain view, so callers get both children as typed non-null fields. inflate creates the
 * tree from R.layout.fragment_whatsapp_section and delegates to bind, which looks up the two
 * children and fails with a NullPointerException naming the first one missing.
 */
package com.renvonex.the_chefz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonex.the_chefz.R;

public final class FragmentWhatsappSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatUsWhatspp;

  @NonNull
  public final View view;

  private FragmentWhatsappSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatUsWhatspp, @NonNull View view) {
    this.rootView = rootView;
    this.chatUsWhatspp = chatUsWhatspp;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsappSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsappSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent true, a null parent makes that
    // call throw.
    View root = inflater.inflate(R.layout.fragment_whatsapp_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsappSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both children are missing, the message
      // names chat_us_whatspp, because the break happens before view is tried.
      id = R.id.chat_us_whatspp;
      LinearLayout chatUsWhatspp = ViewBindings.findChildViewById(rootView, id);
      if (chatUsWhatspp == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires the top element of the layout to be a LinearLayout.
      return new FragmentWhatsappSectionBinding((LinearLayout) rootView, chatUsWhatspp, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
