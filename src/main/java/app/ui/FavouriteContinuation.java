package app.ui;

import H2.i_2;

import Q2.p_2;

import Z2.r_2;

import com.dratabex.englishtofilipinodictionary.ui.favourite.FavFragment;
import com.google.android.gms.ads.MobileAds;

import listeners.InitCompleteListener;

public final class FavouriteContinuation extends L2.f_2 implements p_2 {
   public final FavFragment fragment;

   public FavouriteContinuation(FavFragment fragment, J2.d_2 completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final J2.d_2 c(J2.d_2 completion) {
      return new FavouriteContinuation(this.fragment, completion);
   }

   @Override
   public final Object g(Object p, Object p2) {
      r_2 scope = (r_2) p;
      // Binds a new instance to the given completion and runs i on it at once with i_2.c.
      return ((FavouriteContinuation) this.c((J2.d_2) p2)).i(i_2.c);
   }

   // Initialises the Mobile Ads SDK.
   @Override
   public final Object i(Object result) {
      P1.a_2.u0(result);
      MobileAds.a(this.fragment.L(), new InitCompleteListener(0));
      // Returns i_2.c straight away, so this body runs to completion in one step.
      return i_2.c;
   }
}
