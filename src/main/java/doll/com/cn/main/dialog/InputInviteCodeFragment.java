/*
 * Shows a centred dialog, four fifths of the screen wide, where the user enters an invite code.
 * onCreateView inflates the layout and wires the exchange button. On a click, an empty code shows
 * a toast and keeps the dialog open; otherwise the code is posted on the default EventBus as an
 * InviteCodeEvent and the dialog closes. onActivityCreated sizes the window once the dialog
 * exists, and onDestroyView clears the per-view lookup cache.
 */
package doll.com.cn.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.bean.InviteCodeEvent;

import com.orange.doll.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import android.view.Gravity;

public final class InputInviteCodeFragment extends DialogFragment {
   /**
    * Set in onCreateView; initView reads it, so it must be assigned before initView runs.
    */
   private View mContentView;
   private AppCompatEditText mEtCode;
   /**
    * Maps view ids to views found under getView(); created lazily and emptied in onDestroyView.
    */
   private HashMap viewCache;
   public static final InputInviteCodeFragment.Companion Companion = new InputInviteCodeFragment.Companion();

   /**
    * Both lookups go through the inflated content view, so if it is null, neither the edit field
    * nor the click listener is set up.
    */
   private final void initView() {
      View contentView = this.mContentView;
      this.mEtCode = contentView != null ? (AppCompatEditText) contentView.findViewById(R.id.et_code) : null;
      contentView = this.mContentView;
      if (contentView != null) {
         View exchangeButton = contentView.findViewById(R.id.tv_btn_exchage);
         if (exchangeButton != null) {
            exchangeButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  AppCompatEditText etCode = InputInviteCodeFragment.this.mEtCode;
                  String code = String.valueOf(etCode != null ? etCode.getText() : null);
                  // The toast is shown and the dialog stays open, so the user can type a code and
                  // try again.
                  if (TextUtils.isEmpty(code)) {
                     ToastUtils.INSTANCE.show("请输入邀请码");
                     return;
                  }
                  // The event is posted before dismiss, so subscribers get the code even though
                  // the dialog is closing.
                  EventBus.getDefault().post(new InviteCodeEvent(code));
                  InputInviteCodeFragment.this.dismiss();
               }
            });
         }
      }

   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      // The window size is set here and not in onCreate, because the dialog and its window exist
      // only after the view is created.
      super.onActivityCreated(savedInstanceState);
      Dialog dialog = this.getDialog();
      Window window;
      WindowManager.LayoutParams attributes;
      if (dialog != null && (window = dialog.getWindow()) != null) {
         attributes = window.getAttributes();
      } else {
         attributes = null;
      }

      if (attributes != null) {
         // 宽度为屏幕宽度的4/5
         ScreenUtils screenUtils = ScreenUtils.INSTANCE;
         Activity activity = this.getActivity();
         Context applicationContext = activity.getApplicationContext();
         // Multiplying before dividing keeps integer precision: a 1080-pixel screen gives 4*1080/5
         // = 864 pixels.
         attributes.width = 4 * screenUtils.getScreenWidth(applicationContext) / 5;
      }

      if (attributes != null) {
         // The dialog is centred on screen.
         attributes.gravity = Gravity.CENTER;
      }

      Dialog currentDialog = this.getDialog();
      if (currentDialog != null) {
         Window currentWindow = currentDialog.getWindow();
         if (currentWindow != null) {
            // Writes the changed width and gravity back to the window; changing the params object
            // alone does not resize the dialog.
            currentWindow.setAttributes(attributes);
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment.STYLE_NORMAL, combined here with a translucent, title-less
      // theme.
      this.setStyle(0, R.style.Dialog_Translucent_NoTitle);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.mContentView = inflater.inflate(R.layout.main_dialog_input_invite_code, container);
      this.initView();
      return this.mContentView;
   }

   /**
    * Returns null while the fragment has no view. A null lookup result is stored too, so the next
    * call finds null and searches again.
    */
   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is cleared so that views from the destroyed hierarchy are not returned once a
      // new view is created.
      this._$_clearFindViewByIdCache();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Creates the fragment with no arguments; the code is read from the input field, not from a
       * Bundle.
       */
      public final InputInviteCodeFragment newInstance() {
         return new InputInviteCodeFragment();
      }
   }
}
