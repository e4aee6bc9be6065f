package app.ui;

import com.dratabex.englishtofilipinodictionary.ui.favourite.FavFragment;
import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import startup.InitCompleteListener;

public final class FavouriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FavFragment fragment;

   public FavouriteContinuation(FavFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FavouriteContinuation(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      // Binds a new instance to the given completion and runs invokeSuspend on it at once with Unit.
      return ((FavouriteContinuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Initialises the Mobile Ads SDK.
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MobileAds.initialize(this.fragment.requireActivity(), new InitCompleteListener(0));
      // Returns Unit straight away, so this body runs to completion in one step.
      return Unit.INSTANCE;
   }
}
