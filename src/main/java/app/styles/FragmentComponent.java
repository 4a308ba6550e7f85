package app.styles;

/** The FragmentComponent component's type; DaggerAppComponent builds it. */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    app.exam.nav.ExamCompleteFragmentInjector,
    app.exam.nav.ExamDetailFragmentInjector,
    app.exam.nav.ExamGridFragmentInjector,
    app.history.inject.HistoryFragmentInjector,
    com.learn.engspanish.feature.paywall.PaywallFragmentInjector,
    com.learn.engspanish.ui.ExitFragmentInjector,
    com.learn.engspanish.ui.ExitShareFragmentInjector,
    com.learn.engspanish.ui.camera.CameraFragmentInjector,
    com.learn.engspanish.ui.coins.DailyGiftFragmentInjector,
    com.learn.engspanish.ui.coins.FailedFetchAdDialogInjector,
    com.learn.engspanish.ui.coins.GetCoinsDialogInjector,
    com.learn.engspanish.ui.coins.NoCoinsDialogInjector,
    com.learn.engspanish.ui.coins.UnlockItemDialogFragmentInjector,
    com.learn.engspanish.ui.coins.UpdatedCoinsDialogInjector,
    com.learn.engspanish.ui.dialogs.DownloadOfflineDialogInjector,
    com.learn.engspanish.ui.dialogs.PaidAdDialogInjector,
    com.learn.engspanish.ui.dialogs.ProcessDocDialogInjector,
    com.learn.engspanish.ui.dialogs.RequestCameraPermissionDialogInjector,
    com.learn.engspanish.ui.dialogs.RequestGalleryPermissionDialogInjector,
    com.learn.engspanish.ui.dialogs.SilentModeDialogInjector,
    com.learn.engspanish.ui.dialogs.TurnOnInternetDialogInjector,
    com.learn.engspanish.ui.settings.SettingsFragmentInjector,
    com.learn.engspanish.ui.voice.SelectVoiceInputDialogInjector,
    components.VocabularyDetailsInjector,
    components.VocabularyListInjector,
    conversation.ConversationsDetailsFragmentInjector,
    conversation.ConversationsGridFragmentInjector,
    favoritesinjectors.FavoritesFragmentInjector,
    grammarinjectors.GrammarFragmentInjector,
    grammarinjectors.TenseFragmentInjector,
    injectors.WalletInjector,
    learninginject.LearningListInjector,
    listeninject.ListenDetailsInjector,
    listeninject.ListenGridInjector,
    manageinjectors.ManageSubscriptionFragmentInjector,
    modalsinjectors.ModalsFragmentInjector,
    phrasedetailsdi.PhrasesDetailsComponent,
    phrasesdi.PhrasesListComponent,
    subscriptioninjectors.Subscription3FragmentInjector,
    subscriptioninjectors.SubscriptionFragmentInjector,
    verbsinject.VerbsGridInjector,
    verbsinjectors.VerbsListFragmentInjector {
  public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories();

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return getViewModelFactories();
  }

  public abstract void inject(com.learn.engspanish.ui.rate.RateUsFragment instance);

  public abstract void inject(com.learn.engspanish.ui.contactus.ContactUsFragment instance);

  public abstract void inject(com.learn.engspanish.ui.feedback.FeedbackSentFragment instance);

  public abstract void inject(com.learn.engspanish.ui.rate.Rate1Fragment instance);

  public abstract void inject(com.learn.engspanish.ui.onboarding.HowEarnCoinsFragment instance);

  public abstract void inject(com.learn.engspanish.ui.main.traductor.TraductorFragment instance);

  public abstract void inject(com.learn.engspanish.ui.faq.FaqWebFragment instance);

  public abstract void inject(com.learn.engspanish.ui.rate.Rate2Fragment instance);

  public abstract void inject(com.learn.engspanish.ui.faq.FaqFragment instance);

  public abstract void inject(com.learn.engspanish.ui.onboarding.OnBoardingFragment instance);

  public abstract void inject(com.learn.engspanish.ui.feedback.feature.FeatureFeedbackFragment instance);

  public abstract void inject(com.learn.engspanish.ui.feedback.FeedbackInputFragment instance);
}

