/*
 * Wires the app's objects together as a Hilt and Dagger component tree. A builder takes the
 * application context module; AppComponentImpl holds the app-wide providers; nested
 * implementations for the activity-retained, activity, fragment and ViewModel levels keep
 * references to their parents and reach app-wide objects through AppComponentImpl. Objects come
 * from SwitchingProvider classes whose get switches on an integer id, and providers wrapped in
 * DoubleCheck hand out one cached instance for their component's lifetime. Activities and
 * fragments get their fields set by inject methods that call static field-injector helpers, while
 * ViewModels are created on demand through a map from class-name strings to providers.
 */
package app.styles;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.learn.engspanish.App;
import com.learn.engspanish.core.analytics.impl.AnalyticsApiImpl;
import com.learn.engspanish.core.analytics.impl.firebase.FirebaseAnalyticsApi;
import com.learn.engspanish.domain.LogEventUseCase;
import com.learn.engspanish.domain.offline.TranslationProvider;
import com.learn.engspanish.domain.persistance.ConfigSharedPref;
import com.learn.engspanish.domain.persistance.FeaturesFeedbackSharedPref;
import com.learn.engspanish.domain.persistance.LanguageSharedPref;
import com.learn.engspanish.domain.persistance.MigrationSharedPref;
import com.learn.engspanish.domain.persistance.SaveUseCase;
import com.learn.engspanish.feature.paywall.PaywallFragment;
import com.learn.engspanish.feature.paywall.PaywallFragmentFieldInjector;
import com.learn.engspanish.feature.paywall.PaywallViewModel;
import com.learn.engspanish.feature.paywall.PaywallViewModelKeyProvider;
import com.learn.engspanish.grammar.GWebActivity;
import com.learn.engspanish.grammar.GWebActivityFieldInjector;
import com.learn.engspanish.recognizer.impl.ImageTextRecognizerImpl;
import com.learn.engspanish.recognizer.impl.computervision.ComputerVisionApi;
import com.learn.engspanish.translator.impl.TranslationImpl;
import com.learn.engspanish.translator.impl.azureApi.AzureTranslatorApi;
import com.learn.engspanish.translator.impl.lingvanexApi.LingvanexTranslatorApi;
import com.learn.engspanish.ui.BaseActivityFieldInjector;
import com.learn.engspanish.ui.BaseCoinsFragmentFieldInjector;
import com.learn.engspanish.ui.ExitFragment;
import com.learn.engspanish.ui.ExitFragmentFieldInjector;
import com.learn.engspanish.ui.ExitShareFragment;
import com.learn.engspanish.ui.ExitShareFragmentFieldInjector;
import com.learn.engspanish.ui.MainViewModel;
import com.learn.engspanish.ui.MainViewModelKeyProvider;
import com.learn.engspanish.ui.MainWrapperActivity;
import com.learn.engspanish.ui.MainWrapperActivityFieldInjector;
import com.learn.engspanish.ui.TTSViewModel;
import com.learn.engspanish.ui.TTSViewModelKeyProvider;
import com.learn.engspanish.ui.camera.CameraActivity;
import com.learn.engspanish.ui.camera.CameraActivityMembers;
import com.learn.engspanish.ui.camera.CameraFragment;
import com.learn.engspanish.ui.camera.CameraFragmentMembers;
import com.learn.engspanish.ui.camera.CameraViewModel;
import com.learn.engspanish.ui.camera.CameraViewModelKeyProvider;
import com.learn.engspanish.ui.coins.DailyCoinsViewModel;
import com.learn.engspanish.ui.coins.DailyCoinsViewModelKeyProvider;
import com.learn.engspanish.ui.coins.DailyGiftFragment;
import com.learn.engspanish.ui.coins.DailyGiftFragmentMembers;
import com.learn.engspanish.ui.coins.FailedFetchAdDialog;
import com.learn.engspanish.ui.coins.FailedFetchAdDialogMembers;
import com.learn.engspanish.ui.coins.GetCoinsDialog;
import com.learn.engspanish.ui.coins.GetCoinsDialogMembersInjector;
import com.learn.engspanish.ui.coins.NoCoinsDialog;
import com.learn.engspanish.ui.coins.NoCoinsDialogMembersInjector;
import com.learn.engspanish.ui.coins.UnlockItemDialogFragment;
import com.learn.engspanish.ui.coins.UnlockItemDialogFragmentMembersInjector;
import com.learn.engspanish.ui.coins.UpdatedCoinsDialog;
import com.learn.engspanish.ui.coins.UpdatedCoinsDialogMembersInjector;
import com.learn.engspanish.ui.coins.UpdatedCoinsViewModel;
import com.learn.engspanish.ui.coins.UpdatedCoinsViewModelKey;
import com.learn.engspanish.ui.contactus.ContactUsFragment;
import com.learn.engspanish.ui.contactus.ContactUsViewModel;
import com.learn.engspanish.ui.conversations.ConversationsDetailsFragment;
import com.learn.engspanish.ui.conversations.ConversationsGridFragment;
import com.learn.engspanish.ui.conversations.ConversationsViewModel;
import com.learn.engspanish.ui.dialogs.DownloadOfflineDialog;
import com.learn.engspanish.ui.dialogs.DownloadOfflineDialogMembersInjector;
import com.learn.engspanish.ui.dialogs.DownloadOfflineViewModel;
import com.learn.engspanish.ui.dialogs.DownloadOfflineViewModelKey;
import com.learn.engspanish.ui.dialogs.PaidAdDialog;
import com.learn.engspanish.ui.dialogs.PaidAdDialogMembersInjector;
import com.learn.engspanish.ui.dialogs.ProcessDocDialog;
import com.learn.engspanish.ui.dialogs.ProcessDocDialogMembersInjector;
import com.learn.engspanish.ui.dialogs.ProcessDocViewModel;
import com.learn.engspanish.ui.dialogs.ProcessDocViewModelKey;
import com.learn.engspanish.ui.dialogs.RequestCameraPermissionDialog;
import com.learn.engspanish.ui.dialogs.RequestCameraPermissionDialogMembersInjector;
import com.learn.engspanish.ui.dialogs.RequestGalleryPermissionDialog;
import com.learn.engspanish.ui.dialogs.RequestGalleryPermissionDialogMembersInjector;
import com.learn.engspanish.ui.dialogs.SilentModeDialog;
import com.learn.engspanish.ui.dialogs.SilentModeDialogMembersInjector;
import com.learn.engspanish.ui.dialogs.TurnOnInternetDialog;
import com.learn.engspanish.ui.dialogs.TurnOnInternetDialogMembersInjector;
import com.learn.engspanish.ui.exam.ExamCompleteFragment;
import com.learn.engspanish.ui.exam.ExamDetailFragment;
import com.learn.engspanish.ui.exam.ExamDetailViewModel;
import com.learn.engspanish.ui.exam.ExamGridFragment;
import com.learn.engspanish.ui.exam.ExamViewModel;
import com.learn.engspanish.ui.faq.FaqFragment;
import com.learn.engspanish.ui.faq.FaqWebFragment;
import com.learn.engspanish.ui.favorites.FavoritesFragment;
import com.learn.engspanish.ui.favorites.FavoritesViewModel;
import com.learn.engspanish.ui.feedback.FeedbackInputFragment;
import com.learn.engspanish.ui.feedback.FeedbackSentFragment;
import com.learn.engspanish.ui.feedback.FeedbackViewModel;
import com.learn.engspanish.ui.feedback.feature.FeatureFeedbackFragment;
import com.learn.engspanish.ui.feedback.feature.FeatureFeedbackFragmentMembersInjector;
import com.learn.engspanish.ui.feedback.feature.FeatureFeedbackViewModel;
import com.learn.engspanish.ui.feedback.feature.FeatureFeedbackViewModelKey;
import com.learn.engspanish.ui.grammar.GrammarFragment;
import com.learn.engspanish.ui.grammar.TenseFragment;
import com.learn.engspanish.ui.grammar.modals.ModalsFragment;
import com.learn.engspanish.ui.grammar.verb.details.VerbsListFragment;
import com.learn.engspanish.ui.grammar.verb.details.VerbsListViewModel;
import com.learn.engspanish.ui.grammar.verb.grid.VerbsGridFragment;
import com.learn.engspanish.ui.grammar.verb.grid.VerbsGridViewModel;
import com.learn.engspanish.ui.history.HistoryFragment;
import com.learn.engspanish.ui.history.HistoryViewModel;
import com.learn.engspanish.ui.learning.LearningListFragment;
import com.learn.engspanish.ui.learning.LearningListViewModel;
import com.learn.engspanish.ui.listen.ListenDetailsFragment;
import com.learn.engspanish.ui.listen.ListenGridFragment;
import com.learn.engspanish.ui.listen.ListenViewModel;
import com.learn.engspanish.ui.main.traductor.TraductorFragment;
import com.learn.engspanish.ui.main.traductor.TranslatorViewModel;
import com.learn.engspanish.ui.onboarding.HowEarnCoinsFragment;
import com.learn.engspanish.ui.onboarding.OnBoardingFragment;
import com.learn.engspanish.ui.phrases.PhrasesListFragment;
import com.learn.engspanish.ui.phrases.PhrasesListViewModel;
import com.learn.engspanish.ui.phrases.details.PhrasesDetailsFragment;
import com.learn.engspanish.ui.phrases.details.PhrasesDetailsViewModel;
import com.learn.engspanish.ui.rate.Rate1Fragment;
import com.learn.engspanish.ui.rate.Rate2Fragment;
import com.learn.engspanish.ui.rate.RateUsFragment;
import com.learn.engspanish.ui.settings.SettingsActivity;
import com.learn.engspanish.ui.settings.SettingsActivityMembersInjector;
import com.learn.engspanish.ui.settings.SettingsFragment;
import com.learn.engspanish.ui.settings.SettingsFragmentMembersInjector;
import com.learn.engspanish.ui.subscriptions.Subscription3Fragment;
import com.learn.engspanish.ui.subscriptions.SubscriptionFragment;
import com.learn.engspanish.ui.subscriptions.SubscriptionViewModel;
import com.learn.engspanish.ui.subscriptions.manage.ManageSubscriptionFragment;
import com.learn.engspanish.ui.subscriptions.manage.ManageSubscriptionViewModel;
import com.learn.engspanish.ui.vocabulary.VocabularyDetailsFragment;
import com.learn.engspanish.ui.vocabulary.VocabularyDetailsViewModel;
import com.learn.engspanish.ui.vocabulary.VocabularyListFragment;
import com.learn.engspanish.ui.vocabulary.VocabularyViewModel;
import com.learn.engspanish.ui.voice.SelectVoiceInputDialog;
import com.learn.engspanish.ui.voice.SelectVoiceInputDialogFieldInjector;
import com.learn.engspanish.ui.voice.SelectVoiceInputViewModel;
import com.learn.engspanish.ui.voice.SelectVoiceInputViewModelKeyProvider;
import com.learn.engspanish.ui.wallet.WalletFragment;
import com.learn.engspanish.ui.wallet.WalletViewModel;
import com.learn.subscription.SubscriptionRepository;
import com.learn.subscription.adapty.AdaptyProducts;
import com.learn.subscription.store.SubscriptionDataStore;

import azureservice.AzureTranslationService;
import coins.CoinsRepository;
import helpers.OfflineDownloadHelper;
import helpers.SpeechRecognizerHelper;
import helpers.TranslationCache;
import languageid.LanguageIdentifierApi;
import com.learn.engspanish.translator.impl.lingvanexApi.LingvanexTranslationService;
import app.common.PreferencesManager;
import discount.DiscountCalculator;
import resources.ResourceManager;
import app.savedword.dao.SavedWordDao;
import com.learn.engspanish.data.persistance.AppDatabase;
import manager.SubscriptionManager;
import datasource.SubscriptionDataSource;
import app.tracking.Tracker;
import imageanalysis.ImageAnalysisService;

import modules.ConfigSharedPrefModule_ProvideConfigSharedPrefFactory;
import modules.CoroutineExceptionHandlerModule_ProvideCoroutineExceptionHandlerFactory;
import modules.FeaturesFeedbackModule_ProvideFeaturesFeedbackSharedPrefFactory;
import modules.LanguageSharedPrefModule_ProvideLanguageSharedPrefFactory;
import modules.MigrationSharedPrefModule_ProvideMigrationSharedPrefFactory;
import modules.PreferencesModule_ProvidePreferencesManagerFactory;
import modules.ResourceModule_ProvideResourceManagerFactory;
import modules.SavedWordDaoModule_ProvideSavedWordDaoFactory;
import modules.SavedWordDatabaseModule_ProvideSavedWordDatabaseFactory;
import modules.ScopeModule_ProvideScopeFactory;
import modules.SubscriptionDataSourceModule_ProvideSubscriptionDataSourceFactory;
import modules.SubscriptionDataStoreModule_ProvideSubscriptionDataStoreFactory;
import modules.SubscriptionManagerModule_ProvideSubscriptionManagerFactory;
import modules.SubscriptionRepositoryModule_ProvideSubscriptionRepositoryFactory;
import modules.TranslationProviderModule_ProvideTranslationProviderFactory;
import translatormodule.AzureServiceModule_ProvideAzureTranslatorServiceFactory;
import translatormodule.LanguageIdentifierModule_ProvideLanguageIdentifierApiFactory;
import translatormodule.LingvanexServiceModule_ProvideLingvanexTranslatorServiceFactory;
import visionmodule.ImageAnalysisModule_ProvideImageAnalysisServiceFactory;

import contactus.ContactUsFragmentMembers;
import contactus.ContactUsViewModelKeyProvider;
import conversations.ConversationsDetailsFragmentMembers;
import conversations.ConversationsGridFragmentMembers;
import conversations.ConversationsViewModelKeyProvider;
import exam.ExamCompleteFragmentMembers;
import exam.ExamDetailFragmentMembers;
import exam.ExamDetailViewModelKeyProvider;
import exam.ExamGridFragmentMembers;
import exam.ExamViewModelKeyProvider;
import faq.FaqFragmentMembers;
import faq.FaqWebFragmentMembers;
import favorites.FavoritesFragmentMembers;
import favorites.FavoritesViewModelKeyProvider;
import feedback.FeedbackInputFragmentMembers;
import feedback.FeedbackSentFragmentMembers;
import feedback.FeedbackViewModelKeyProvider;
import grammar.GrammarFragmentMembers;
import grammar.TenseFragmentMembers;
import app.history.inject.HistoryFragmentFields;
import app.history.inject.HistoryViewModelResolver;
import learning.LearningListFragmentMembers;
import learning.LearningListViewModelKeyProvider;
import listen.ListenDetailsFragmentMembers;
import listen.ListenGridFragmentMembers;
import listen.ListenViewModelKeyProvider;
import managesubscription.ManageSubscriptionFragmentMembers;
import managesubscription.ManageSubscriptionViewModelKeyProvider;
import modals.ModalsFragmentMembers;
import onboarding.HowEarnCoinsFragmentMembers;
import onboarding.OnBoardingFragmentMembers;
import phrasedetails.PhrasesDetailsFragmentMembers;
import phrasedetails.PhrasesDetailsViewModelKeyProvider;
import phrases.PhrasesListFragmentMembers;
import phrases.PhrasesListViewModelKeyProvider;
import rate.Rate1FragmentMembers;
import rate.Rate2FragmentMembers;
import rate.RateUsFragmentMembers;
import subscriptions.Subscription3FragmentMembers;
import subscriptions.SubscriptionViewModelKeyProvider;
import translator.TraductorFragmentMembers;
import translator.TranslatorViewModelKeyProvider;
import verbgrid.VerbsGridFragmentMembers;
import verbgrid.VerbsGridViewModelKeyProvider;
import verblist.VerbsListFragmentMembers;
import verblist.VerbsListViewModelKeyProvider;
import vocabulary.VocabularyDetailsFragmentMembers;
import vocabulary.VocabularyDetailsViewModelKeyProvider;
import vocabulary.VocabularyListFragmentMembers;
import vocabulary.VocabularyViewModelKeyProvider;
import wallet.WalletFragmentMembers;
import wallet.WalletViewModelKeyProvider;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.util.Map;
import java.util.Set;

/**
 * Exposes builder() as the way to obtain an AppComponent from this class; every implementation
 * level is a private nested class, so callers see only the AppComponent type and the Hilt builder
 * interfaces it returns.
 */
public final class DaggerAppComponent {
  /**
   * Each call returns an unrelated Builder, so two builds give two graphs whose cached objects are
   * separate, for example two distinct SubscriptionRepository instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the one required input, the application context module, which every app-level object
   * needing a Context or Application reads later through AppComponentImpl.appModule.
   */
  public static final class Builder {
    private dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so build's later requirement check
     * can only fail when this setter was never called; calling it twice keeps the second module.
     */
    public Builder appModule(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never supplied. Construction only assigns
     * providers, so no app object, database or service is created until something first asks for
     * it.
     */
    public AppComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Needs nothing but the app component; every build produces a new ActivityRetainedCImpl with its
   * own ActivityRetainedLifecycle, while app-level singletons stay shared across all of them.
   */
  private static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(appComponentImpl);
    }

    private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Collects the Activity for one ActivityCImpl; the retained component given at construction is
   * shared by every activity component this builder produces.
   */
  private static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // build refuses to run until activity(...) has been called, throwing IllegalStateException;
      // only then is the Activity handed to the ActivityCImpl constructor.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Carries references to all three parent levels so a FragmentCImpl can reach app singletons and,
   * through ActivityCImpl, the per-call LogEventUseCase construction.
   */
  private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Both inputs are required before build; a fresh builder of this kind is created by
   * ActivityCImpl.getViewModelFactories on each call.
   */
  private static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // SavedStateHandle is checked first, so when both inputs are missing the
      // IllegalStateException names SavedStateHandle; each successful build creates a new
      // ViewModelCImpl with its own set of providers.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Produces ViewModels for one ViewModel component. None of its 29 providers is wrapped in
   * DoubleCheck, so every get constructs a new ViewModel; collaborators such as the subscription
   * repository, the DAO and the preference stores come from AppComponentImpl's cached providers,
   * while LogEventUseCase and SaveUseCase are constructed fresh for each ViewModel that takes
   * them.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to every SwitchingProvider so the switch cases can call this
     * component's private helpers logEventUseCase and saveUseCase.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is assigned once in initialize; its id must equal the switch case
     * that constructs the same class, otherwise getHiltViewModelMap would pair a class-name key
     * with a provider that builds a different ViewModel.
     */
    private javax.inject.Provider<CameraViewModel> cameraViewModelProvider;

    private javax.inject.Provider<ContactUsViewModel> contactUsViewModelProvider;

    private javax.inject.Provider<ConversationsViewModel> conversationsViewModelProvider;

    private javax.inject.Provider<DailyCoinsViewModel> dailyCoinsViewModelProvider;

    private javax.inject.Provider<DownloadOfflineViewModel> downloadOfflineViewModelProvider;

    private javax.inject.Provider<ExamDetailViewModel> examDetailViewModelProvider;

    private javax.inject.Provider<ExamViewModel> examViewModelProvider;

    private javax.inject.Provider<FavoritesViewModel> favoritesViewModelProvider;

    private javax.inject.Provider<FeatureFeedbackViewModel> featureFeedbackViewModelProvider;

    private javax.inject.Provider<FeedbackViewModel> feedbackViewModelProvider;

    private javax.inject.Provider<HistoryViewModel> historyViewModelProvider;

    private javax.inject.Provider<LearningListViewModel> learningListViewModelProvider;

    private javax.inject.Provider<ListenViewModel> listenViewModelProvider;

    private javax.inject.Provider<MainViewModel> mainViewModelProvider;

    private javax.inject.Provider<ManageSubscriptionViewModel> manageSubscriptionViewModelProvider;

    private javax.inject.Provider<PaywallViewModel> paywallViewModelProvider;

    private javax.inject.Provider<PhrasesDetailsViewModel> phrasesDetailsViewModelProvider;

    private javax.inject.Provider<PhrasesListViewModel> phrasesListViewModelProvider;

    private javax.inject.Provider<ProcessDocViewModel> processDocViewModelProvider;

    private javax.inject.Provider<SelectVoiceInputViewModel> selectVoiceInputViewModelProvider;

    private javax.inject.Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private javax.inject.Provider<TTSViewModel> tTSViewModelProvider;

    private javax.inject.Provider<TranslatorViewModel> translatorViewModelProvider;

    private javax.inject.Provider<UpdatedCoinsViewModel> updatedCoinsViewModelProvider;

    private javax.inject.Provider<VerbsGridViewModel> verbsGridViewModelProvider;

    private javax.inject.Provider<VerbsListViewModel> verbsListViewModelProvider;

    private javax.inject.Provider<VocabularyDetailsViewModel> vocabularyDetailsViewModelProvider;

    private javax.inject.Provider<VocabularyViewModel> vocabularyViewModelProvider;

    private javax.inject.Provider<WalletViewModel> walletViewModelProvider;

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs before the constructor returns, so getHiltViewModelMap never reads an unset field;
      // Guava's ImmutableMap builder throws NullPointerException on a null value.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assembles a new LogEventUseCase on every call from three app-wide inputs: the cached
     * SubscriptionRepository, the cached tracker and the application context. Most ViewModel cases
     * call it, so each of those ViewModels owns a distinct use-case object while all of them log
     * through the same tracker.
     */
    private LogEventUseCase logEventUseCase() {
      return new LogEventUseCase(appComponentImpl.subscriptionRepository(), appComponentImpl.analyticsApiProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));
    }

    /**
     * New SaveUseCase per call wrapping the single cached SavedWordDao. FavoritesViewModel
     * therefore receives that DAO twice, directly and inside its SaveUseCase, and both are one
     * object; PhrasesDetailsViewModel and TranslatorViewModel each get their own SaveUseCase over
     * the same DAO.
     */
    private SaveUseCase saveUseCase() {
      return new SaveUseCase((SavedWordDao) appComponentImpl.savedWordDaoProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      // Only pairs fields with ids; nothing is constructed until get is called on a provider taken
      // from the map. For example, id 13 here and case 13 in SwitchingProvider.get both mean
      // MainViewModel, whose constructor takes just a LogEventUseCase.
      this.cameraViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.contactUsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.conversationsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dailyCoinsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.downloadOfflineViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.examDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.examViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.favoritesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.featureFeedbackViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.feedbackViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.historyViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.learningListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.listenViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.manageSubscriptionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.paywallViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.phrasesDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.phrasesListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.processDocViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.selectVoiceInputViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.tTSViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.translatorViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.updatedCoinsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.verbsGridViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.verbsListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.vocabularyDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.vocabularyViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.walletViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 28);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(29)
          .put("com.learn.engspanish.ui.camera.CameraViewModel", ((javax.inject.Provider) cameraViewModelProvider))
          .put("com.learn.engspanish.ui.contactus.ContactUsViewModel", ((javax.inject.Provider) contactUsViewModelProvider))
          .put("com.learn.engspanish.ui.conversations.ConversationsViewModel", ((javax.inject.Provider) conversationsViewModelProvider))
          .put("com.learn.engspanish.ui.coins.DailyCoinsViewModel", ((javax.inject.Provider) dailyCoinsViewModelProvider))
          .put("com.learn.engspanish.ui.dialogs.DownloadOfflineViewModel", ((javax.inject.Provider) downloadOfflineViewModelProvider))
          .put("com.learn.engspanish.ui.exam.ExamDetailViewModel", ((javax.inject.Provider) examDetailViewModelProvider))
          .put("com.learn.engspanish.ui.exam.ExamViewModel", ((javax.inject.Provider) examViewModelProvider))
          .put("com.learn.engspanish.ui.favorites.FavoritesViewModel", ((javax.inject.Provider) favoritesViewModelProvider))
          .put("com.learn.engspanish.ui.feedback.feature.FeatureFeedbackViewModel", ((javax.inject.Provider) featureFeedbackViewModelProvider))
          .put("com.learn.engspanish.ui.feedback.FeedbackViewModel", ((javax.inject.Provider) feedbackViewModelProvider))
          .put("com.learn.engspanish.ui.history.HistoryViewModel", ((javax.inject.Provider) historyViewModelProvider))
          .put("com.learn.engspanish.ui.learning.LearningListViewModel", ((javax.inject.Provider) learningListViewModelProvider))
          .put("com.learn.engspanish.ui.listen.ListenViewModel", ((javax.inject.Provider) listenViewModelProvider))
          .put("com.learn.engspanish.ui.MainViewModel", ((javax.inject.Provider) mainViewModelProvider))
          .put("com.learn.engspanish.ui.subscriptions.manage.ManageSubscriptionViewModel", ((javax.inject.Provider) manageSubscriptionViewModelProvider))
          .put("com.learn.engspanish.feature.paywall.PaywallViewModel", ((javax.inject.Provider) paywallViewModelProvider))
          .put("com.learn.engspanish.ui.phrases.details.PhrasesDetailsViewModel", ((javax.inject.Provider) phrasesDetailsViewModelProvider))
          .put("com.learn.engspanish.ui.phrases.PhrasesListViewModel", ((javax.inject.Provider) phrasesListViewModelProvider))
          .put("com.learn.engspanish.ui.dialogs.ProcessDocViewModel", ((javax.inject.Provider) processDocViewModelProvider))
          .put("com.learn.engspanish.ui.voice.SelectVoiceInputViewModel", ((javax.inject.Provider) selectVoiceInputViewModelProvider))
          .put("com.learn.engspanish.ui.subscriptions.SubscriptionViewModel", ((javax.inject.Provider) subscriptionViewModelProvider))
          .put("com.learn.engspanish.ui.TTSViewModel", ((javax.inject.Provider) tTSViewModelProvider))
          .put("com.learn.engspanish.ui.main.traductor.TranslatorViewModel", ((javax.inject.Provider) translatorViewModelProvider))
          .put("com.learn.engspanish.ui.coins.UpdatedCoinsViewModel", ((javax.inject.Provider) updatedCoinsViewModelProvider))
          .put("com.learn.engspanish.ui.grammar.verb.grid.VerbsGridViewModel", ((javax.inject.Provider) verbsGridViewModelProvider))
          .put("com.learn.engspanish.ui.grammar.verb.details.VerbsListViewModel", ((javax.inject.Provider) verbsListViewModelProvider))
          .put("com.learn.engspanish.ui.vocabulary.VocabularyDetailsViewModel", ((javax.inject.Provider) vocabularyDetailsViewModelProvider))
          .put("com.learn.engspanish.ui.vocabulary.VocabularyViewModel", ((javax.inject.Provider) vocabularyViewModelProvider))
          .put("com.learn.engspanish.ui.wallet.WalletViewModel", ((javax.inject.Provider) walletViewModelProvider))
          .build();
    }

    /**
     * One class serves all ViewModel types: each instance is three references and an id, and get
     * builds whichever ViewModel that id names. The unchecked cast to T holds because initialize
     * stores each provider in a field of the type its id produces.
     */
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case calls a constructor directly and keeps nothing, so two gets on one provider
        // give two separate ViewModels that share only the app-level objects passed in.
        switch (id) {
          case 0: // com.learn.engspanish.ui.camera.CameraViewModel
          // Builds a new ImageTextRecognizerImpl, and under it a new ComputerVisionApi, for each
          // CameraViewModel; the ImageAnalysisService at the bottom of that chain is the one
          // cached app-wide instance.
          return (T) new CameraViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule), appComponentImpl.imageTextRecognizerImpl(), appComponentImpl.subscriptionRepository());

          case 1: // com.learn.engspanish.ui.contactus.ContactUsViewModel
          return (T) new ContactUsViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 2: // com.learn.engspanish.ui.conversations.ConversationsViewModel
          return (T) new ConversationsViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.subscriptionRepository());

          case 3: // com.learn.engspanish.ui.coins.DailyCoinsViewModel
          // DailyCoinsViewModel and UpdatedCoinsViewModel (case 23) take the same arguments, so
          // both hold the one app-wide CoroutineScope, created with the cached exception handler,
          // and the one CoinsRepository over the cached PreferencesManager.
          return (T) new DailyCoinsViewModel(viewModelCImpl.logEventUseCase(), (kotlinx.coroutines.CoroutineScope) appComponentImpl.scopeProvider.get(), (CoinsRepository) appComponentImpl.coinsRepositoryProvider.get());

          case 4: // com.learn.engspanish.ui.dialogs.DownloadOfflineViewModel
          // The TranslationProvider passed here was built from the cached ConfigSharedPref in
          // AppComponentImpl case 16, which is the same object passed as the third argument, so
          // both see one set of config preferences; ProcessDocViewModel and
          // SelectVoiceInputViewModel receive the same pair.
          return (T) new DownloadOfflineViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), (TranslationProvider) appComponentImpl.translationProviderProvider.get(), (ConfigSharedPref) appComponentImpl.configSharedPrefProvider.get());

          case 5: // com.learn.engspanish.ui.exam.ExamDetailViewModel
          return (T) new ExamDetailViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 6: // com.learn.engspanish.ui.exam.ExamViewModel
          return (T) new ExamViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.subscriptionRepository());

          case 7: // com.learn.engspanish.ui.favorites.FavoritesViewModel
          // The only consumer of MigrationSharedPref in this component; it is cached app-wide, so
          // every FavoritesViewModel reads the same preferences object.
          return (T) new FavoritesViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), (SavedWordDao) appComponentImpl.savedWordDaoProvider.get(), (MigrationSharedPref) appComponentImpl.migrationSharedPrefProvider.get(), viewModelCImpl.saveUseCase());

          case 8: // com.learn.engspanish.ui.feedback.feature.FeatureFeedbackViewModel
          // FeaturesFeedbackSharedPref is cached app-wide, so this ViewModel and
          // LearningListViewModel (case 11) hold one shared instance.
          return (T) new FeatureFeedbackViewModel(viewModelCImpl.logEventUseCase(), (FeaturesFeedbackSharedPref) appComponentImpl.featuresFeedbackSharedPrefProvider.get());

          case 9: // com.learn.engspanish.ui.feedback.FeedbackViewModel
          return (T) new FeedbackViewModel(viewModelCImpl.logEventUseCase());

          case 10: // com.learn.engspanish.ui.history.HistoryViewModel
          // HistoryViewModel is the only ViewModel here that takes the DAO without a
          // LogEventUseCase.
          return (T) new HistoryViewModel((SavedWordDao) appComponentImpl.savedWordDaoProvider.get());

          case 11: // com.learn.engspanish.ui.learning.LearningListViewModel
          // Receives the Application rather than the plain Context most cases pass; both are drawn
          // from the same ApplicationContextModule.
          return (T) new LearningListViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule), (FeaturesFeedbackSharedPref) appComponentImpl.featuresFeedbackSharedPrefProvider.get());

          case 12: // com.learn.engspanish.ui.listen.ListenViewModel
          return (T) new ListenViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.subscriptionRepository());

          case 13: // com.learn.engspanish.ui.MainViewModel
          return (T) new MainViewModel(viewModelCImpl.logEventUseCase());

          case 14: // com.learn.engspanish.ui.subscriptions.manage.ManageSubscriptionViewModel
          return (T) new ManageSubscriptionViewModel(appComponentImpl.subscriptionRepository());

          case 15: // com.learn.engspanish.feature.paywall.PaywallViewModel
          // AdaptyProducts is constructed inline, so each PaywallViewModel gets its own instance,
          // distinct from the one built into the cached SubscriptionRepository by AppComponentImpl
          // case 0.
          return (T) new PaywallViewModel(new AdaptyProducts(), appComponentImpl.subscriptionRepository());

          case 16: // com.learn.engspanish.ui.phrases.details.PhrasesDetailsViewModel
          return (T) new PhrasesDetailsViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), viewModelCImpl.saveUseCase());

          case 17: // com.learn.engspanish.ui.phrases.PhrasesListViewModel
          return (T) new PhrasesListViewModel(viewModelCImpl.logEventUseCase());

          case 18: // com.learn.engspanish.ui.dialogs.ProcessDocViewModel
          return (T) new ProcessDocViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), (TranslationProvider) appComponentImpl.translationProviderProvider.get(), (ConfigSharedPref) appComponentImpl.configSharedPrefProvider.get());

          case 19: // com.learn.engspanish.ui.voice.SelectVoiceInputViewModel
          return (T) new SelectVoiceInputViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), (TranslationProvider) appComponentImpl.translationProviderProvider.get(), (ConfigSharedPref) appComponentImpl.configSharedPrefProvider.get());

          case 20: // com.learn.engspanish.ui.subscriptions.SubscriptionViewModel
          // The DiscountCalculator is the cached app-wide instance, the same object injected into
          // Subscription3Fragment.
          return (T) new SubscriptionViewModel(viewModelCImpl.logEventUseCase(), appComponentImpl.subscriptionRepository(), (DiscountCalculator) appComponentImpl.discountCalculatorProvider.get());

          case 21: // com.learn.engspanish.ui.TTSViewModel
          return (T) new TTSViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 22: // com.learn.engspanish.ui.main.traductor.TranslatorViewModel
          // The widest constructor here, seven arguments. Each TranslatorViewModel gets its own
          // LogEventUseCase, SaveUseCase and TranslationImpl, the last wrapping new
          // LingvanexTranslatorApi and AzureTranslatorApi objects, while the context,
          // TranslationProvider, ConfigSharedPref and SubscriptionRepository are shared app-wide.
          return (T) new TranslatorViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), (TranslationProvider) appComponentImpl.translationProviderProvider.get(), (ConfigSharedPref) appComponentImpl.configSharedPrefProvider.get(), viewModelCImpl.saveUseCase(), appComponentImpl.subscriptionRepository(), appComponentImpl.translationImpl());

          case 23: // com.learn.engspanish.ui.coins.UpdatedCoinsViewModel
          return (T) new UpdatedCoinsViewModel(viewModelCImpl.logEventUseCase(), (kotlinx.coroutines.CoroutineScope) appComponentImpl.scopeProvider.get(), (CoinsRepository) appComponentImpl.coinsRepositoryProvider.get());

          case 24: // com.learn.engspanish.ui.grammar.verb.grid.VerbsGridViewModel
          return (T) new VerbsGridViewModel(viewModelCImpl.logEventUseCase());

          case 25: // com.learn.engspanish.ui.grammar.verb.details.VerbsListViewModel
          return (T) new VerbsListViewModel(viewModelCImpl.logEventUseCase());

          case 26: // com.learn.engspanish.ui.vocabulary.VocabularyDetailsViewModel
          return (T) new VocabularyDetailsViewModel(viewModelCImpl.logEventUseCase());

          case 27: // com.learn.engspanish.ui.vocabulary.VocabularyViewModel
          return (T) new VocabularyViewModel(viewModelCImpl.logEventUseCase(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.subscriptionRepository());

          case 28: // com.learn.engspanish.ui.wallet.WalletViewModel
          return (T) new WalletViewModel(viewModelCImpl.logEventUseCase());

          // Reached only for an id outside 0 to 28; initialize assigns none such.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Middle level shared by the activity and ViewModel components built from it. Its single
   * provided object is the ActivityRetainedLifecycle, cached in DoubleCheck, so every
   * getActivityRetainedLifecycle call on one retained component returns the same instance.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only one this level's SwitchingProvider accepts.
      this.activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(appComponentImpl, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder each call; every ActivityCImpl it produces refers back to this
      // retained component.
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 fails with AssertionError instead of returning an object of the
        // wrong type.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Injects fields into the four activity types below and supplies the ViewModel factory for them
   * and their fragments. It holds no providers of its own; every injected value comes from
   * AppComponentImpl or from logEventUseCase.
   */
  private static final class ActivityCImpl extends ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The public inject overloads are chosen by the argument's static type and forward to a
     * private method that sets the fields; that method's return of the same instance is ignored
     * here.
     */
    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    @Override
    public void inject(GWebActivity arg0) {
      injectGWebActivity(arg0);
    }

    @Override
    public void inject(MainWrapperActivity arg0) {
      injectMainWrapperActivity(arg0);
    }

    @Override
    public void inject(CameraActivity arg0) {
      injectCameraActivity(arg0);
    }

    /**
     * Each of the four activity injectors begins with BaseActivityFieldInjector, setting the
     * inherited SubscriptionRepository before the subclass's own fields, so every activity holds
     * the one cached repository. GWebActivity then gets a new LogEventUseCase and the cached
     * tracker.
     */
    private GWebActivity injectGWebActivity(GWebActivity instance) {

      BaseActivityFieldInjector.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      GWebActivityFieldInjector.injectLogEventUseCase(instance, logEventUseCase());

      GWebActivityFieldInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * SettingsActivity gets only the repository and the tracker; no LogEventUseCase is built for
     * it.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {

      BaseActivityFieldInjector.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      SettingsActivityMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * MainWrapperActivity receives the most fields of the four activities: language preferences, a
     * fresh LogEventUseCase and the tracker, on top of the base repository.
     */
    private MainWrapperActivity injectMainWrapperActivity(MainWrapperActivity instance) {

      BaseActivityFieldInjector.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      MainWrapperActivityFieldInjector.injectLanguageSharedPref(instance, appComponentImpl.languageSharedPrefProvider.get());

      MainWrapperActivityFieldInjector.injectLogEventUseCase(instance, logEventUseCase());

      MainWrapperActivityFieldInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * CameraActivity gets the repository and tracker; language preferences go to CameraFragment
     * instead.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {

      BaseActivityFieldInjector.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      CameraActivityMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Same construction as ViewModelCImpl.logEventUseCase. Every fragment injector that needs a
     * LogEventUseCase calls this through activityCImpl, so each injected fragment or dialog
     * receives its own instance over the shared repository and tracker.
     */
    private LogEventUseCase logEventUseCase() {
      return new LogEventUseCase(appComponentImpl.subscriptionRepository(), appComponentImpl.analyticsApiProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    /**
     * Gathers the 29 ViewModel keys from per-class key providers. ImmutableSet.of keeps one copy
     * of any repeated string without error, so two providers returning the same key would shrink
     * the set rather than fail. Hilt checks this set before looking a class up in
     * getHiltViewModelMap, so the two collections are kept in step.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(CameraViewModelKeyProvider.getViewModelKey(), ContactUsViewModelKeyProvider.getViewModelKey(), ConversationsViewModelKeyProvider.getViewModelKey(), DailyCoinsViewModelKeyProvider.getViewModelKey(), DownloadOfflineViewModelKey.getViewModelKey(), ExamDetailViewModelKeyProvider.getViewModelKey(), ExamViewModelKeyProvider.getViewModelKey(), FavoritesViewModelKeyProvider.getViewModelKey(), FeatureFeedbackViewModelKey.getViewModelKey(), FeedbackViewModelKeyProvider.getViewModelKey(), HistoryViewModelResolver.resolveViewModelClassName(), LearningListViewModelKeyProvider.getViewModelKey(), ListenViewModelKeyProvider.getViewModelKey(), MainViewModelKeyProvider.getViewModelKey(), ManageSubscriptionViewModelKeyProvider.getViewModelKey(), PaywallViewModelKeyProvider.getPaywallViewModelKey(), PhrasesDetailsViewModelKeyProvider.getViewModelKey(), PhrasesListViewModelKeyProvider.getViewModelKey(), ProcessDocViewModelKey.getViewModelKey(), SelectVoiceInputViewModelKeyProvider.getViewModelKey(), SubscriptionViewModelKeyProvider.getViewModelKey(), TTSViewModelKeyProvider.getTtsViewModelKey(), TranslatorViewModelKeyProvider.getViewModelKey(), UpdatedCoinsViewModelKey.getKey(), VerbsGridViewModelKeyProvider.getViewModelKey(), VerbsListViewModelKeyProvider.getViewModelKey(), VocabularyDetailsViewModelKeyProvider.getViewModelKey(), VocabularyViewModelKeyProvider.getViewModelKey(), WalletViewModelKeyProvider.getViewModelKey());
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Sets fields on the fragments and dialogs of one activity. It keeps no providers and builds
   * nothing itself: values come from AppComponentImpl's cached providers, except LogEventUseCase,
   * which ActivityCImpl constructs anew per injection. Where a base-class field is set, it is set
   * before the subclass's fields.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public overload forwards by static type to a private injector; the set of fields
     * differs per class, so adding an injected field means editing that class's private method.
     */
    @Override
    public void inject(ManageSubscriptionFragment arg0) {
      injectManageSubscriptionFragment(arg0);
    }

    @Override
    public void inject(UnlockItemDialogFragment arg0) {
      injectUnlockItemDialogFragment(arg0);
    }

    @Override
    public void inject(RateUsFragment arg0) {
      injectRateUsFragment(arg0);
    }

    @Override
    public void inject(RequestCameraPermissionDialog arg0) {
      injectRequestCameraPermissionDialog(arg0);
    }

    @Override
    public void inject(ContactUsFragment arg0) {
      injectContactUsFragment(arg0);
    }

    @Override
    public void inject(ModalsFragment arg0) {
      injectModalsFragment(arg0);
    }

    @Override
    public void inject(VocabularyListFragment arg0) {
      injectVocabularyListFragment(arg0);
    }

    @Override
    public void inject(ExamCompleteFragment arg0) {
      injectExamCompleteFragment(arg0);
    }

    @Override
    public void inject(ExamDetailFragment arg0) {
      injectExamDetailFragment(arg0);
    }

    @Override
    public void inject(ExamGridFragment arg0) {
      injectExamGridFragment(arg0);
    }

    @Override
    public void inject(RequestGalleryPermissionDialog arg0) {
      injectRequestGalleryPermissionDialog(arg0);
    }

    @Override
    public void inject(TenseFragment arg0) {
      injectTenseFragment(arg0);
    }

    @Override
    public void inject(ExitShareFragment arg0) {
      injectExitShareFragment(arg0);
    }

    @Override
    public void inject(WalletFragment arg0) {
      injectWalletFragment(arg0);
    }

    @Override
    public void inject(FailedFetchAdDialog arg0) {
      injectFailedFetchAdDialog(arg0);
    }

    @Override
    public void inject(FeedbackSentFragment arg0) {
      injectFeedbackSentFragment(arg0);
    }

    @Override
    public void inject(Rate1Fragment arg0) {
      injectRate1Fragment(arg0);
    }

    @Override
    public void inject(DailyGiftFragment arg0) {
      injectDailyGiftFragment(arg0);
    }

    @Override
    public void inject(ConversationsGridFragment arg0) {
      injectConversationsGridFragment(arg0);
    }

    @Override
    public void inject(DownloadOfflineDialog arg0) {
      injectDownloadOfflineDialog(arg0);
    }

    @Override
    public void inject(PaywallFragment arg0) {
      injectPaywallFragment(arg0);
    }

    @Override
    public void inject(PhrasesDetailsFragment arg0) {
      injectPhrasesDetailsFragment(arg0);
    }

    @Override
    public void inject(HowEarnCoinsFragment arg0) {
      injectHowEarnCoinsFragment(arg0);
    }

    @Override
    public void inject(ProcessDocDialog arg0) {
      injectProcessDocDialog(arg0);
    }

    @Override
    public void inject(GrammarFragment arg0) {
      injectGrammarFragment(arg0);
    }

    @Override
    public void inject(NoCoinsDialog arg0) {
      injectNoCoinsDialog(arg0);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories() {
      return activityCImpl.getViewModelFactories();
    }

    @Override
    public void inject(SubscriptionFragment arg0) {
    }

    @Override
    public void inject(ListenGridFragment arg0) {
      injectListenGridFragment(arg0);
    }

    @Override
    public void inject(HistoryFragment arg0) {
      injectHistoryFragment(arg0);
    }

    @Override
    public void inject(PaidAdDialog arg0) {
      injectPaidAdDialog(arg0);
    }

    @Override
    public void inject(GetCoinsDialog arg0) {
      injectGetCoinsDialog(arg0);
    }

    @Override
    public void inject(TraductorFragment arg0) {
      injectTraductorFragment(arg0);
    }

    @Override
    public void inject(ExitFragment arg0) {
      injectExitFragment(arg0);
    }

    @Override
    public void inject(FaqWebFragment arg0) {
      injectFaqWebFragment(arg0);
    }

    @Override
    public void inject(VerbsListFragment arg0) {
      injectVerbsListFragment(arg0);
    }

    @Override
    public void inject(CameraFragment arg0) {
      injectCameraFragment(arg0);
    }

    @Override
    public void inject(LearningListFragment arg0) {
      injectLearningListFragment(arg0);
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    @Override
    public void inject(Subscription3Fragment arg0) {
      injectSubscription3Fragment(arg0);
    }

    @Override
    public void inject(SilentModeDialog arg0) {
      injectSilentModeDialog(arg0);
    }

    @Override
    public void inject(SelectVoiceInputDialog arg0) {
      injectSelectVoiceInputDialog(arg0);
    }

    @Override
    public void inject(Rate2Fragment arg0) {
      injectRate2Fragment(arg0);
    }

    @Override
    public void inject(ListenDetailsFragment arg0) {
      injectListenDetailsFragment(arg0);
    }

    @Override
    public void inject(VocabularyDetailsFragment arg0) {
      injectVocabularyDetailsFragment(arg0);
    }

    @Override
    public void inject(ConversationsDetailsFragment arg0) {
      injectConversationsDetailsFragment(arg0);
    }

    @Override
    public void inject(PhrasesListFragment arg0) {
      injectPhrasesListFragment(arg0);
    }

    @Override
    public void inject(TurnOnInternetDialog arg0) {
      injectTurnOnInternetDialog(arg0);
    }

    @Override
    public void inject(FaqFragment arg0) {
      injectFaqFragment(arg0);
    }

    @Override
    public void inject(OnBoardingFragment arg0) {
      injectOnBoardingFragment(arg0);
    }

    @Override
    public void inject(FeatureFeedbackFragment arg0) {
      injectFeatureFeedbackFragment(arg0);
    }

    @Override
    public void inject(UpdatedCoinsDialog arg0) {
      injectUpdatedCoinsDialog(arg0);
    }

    @Override
    public void inject(VerbsGridFragment arg0) {
      injectVerbsGridFragment(arg0);
    }

    @Override
    public void inject(FeedbackInputFragment arg0) {
      injectFeedbackInputFragment(arg0);
    }

    @Override
    public void inject(FavoritesFragment arg0) {
      injectFavoritesFragment(arg0);
    }

    /**
     * Typical coin-screen pattern: BaseCoinsFragmentFieldInjector sets the inherited
     * LogEventUseCase, then the subclass injector sets repository and tracker. The LogEventUseCase
     * is new for this fragment, yet it wraps the very repository and tracker the fragment also
     * receives directly.
     */
    private ListenDetailsFragment injectListenDetailsFragment(ListenDetailsFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      ListenDetailsFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      ListenDetailsFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Same three fields as ListenDetailsFragment through ListenGridFragmentMembers; each injection
     * builds one new LogEventUseCase.
     */
    private ListenGridFragment injectListenGridFragment(ListenGridFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      ListenGridFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      ListenGridFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private PhrasesListFragment injectPhrasesListFragment(PhrasesListFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      PhrasesListFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      PhrasesListFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private PhrasesDetailsFragment injectPhrasesDetailsFragment(PhrasesDetailsFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      PhrasesDetailsFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      PhrasesDetailsFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * GrammarFragment, TenseFragment and VerbsListFragment follow the same three-field pattern,
     * each through its own Members helper.
     */
    private GrammarFragment injectGrammarFragment(GrammarFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      GrammarFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      GrammarFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private VerbsListFragment injectVerbsListFragment(VerbsListFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      VerbsListFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      VerbsListFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Sets the tracker before the repository, the reverse of most screens; the order carries no
     * dependency, because each value comes from an independent cached provider.
     */
    private ModalsFragment injectModalsFragment(ModalsFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      ModalsFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      ModalsFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      return instance;
    }

    private VocabularyDetailsFragment injectVocabularyDetailsFragment(
        VocabularyDetailsFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      VocabularyDetailsFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      VocabularyDetailsFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private VerbsGridFragment injectVerbsGridFragment(VerbsGridFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      VerbsGridFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      VerbsGridFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private TenseFragment injectTenseFragment(TenseFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      TenseFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      TenseFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * No BaseCoinsFragmentFieldInjector call here, so no LogEventUseCase is built, although the
     * repository and tracker are set.
     */
    private HowEarnCoinsFragment injectHowEarnCoinsFragment(HowEarnCoinsFragment instance) {

      HowEarnCoinsFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      HowEarnCoinsFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Only the tracker; the repository and AdaptyProducts for this screen are supplied to
     * PaywallViewModel in ViewModelCImpl case 15.
     */
    private PaywallFragment injectPaywallFragment(PaywallFragment instance) {

      PaywallFragmentFieldInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * FaqWebFragment and FaqFragment each receive just the cached tracker.
     */
    private FaqWebFragment injectFaqWebFragment(FaqWebFragment instance) {

      FaqWebFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {

      FaqFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Receives seven values, the most of any fragment here, and is the only injection site for
     * TranslationCache, OfflineDownloadHelper and SpeechRecognizerHelper. All three are cached
     * app-wide, so a recreated TraductorFragment gets the same helper objects, with whatever state
     * they hold, as the one before it.
     */
    private TraductorFragment injectTraductorFragment(TraductorFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      TraductorFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      TraductorFragmentMembers.injectLanguageSharedPref(instance, appComponentImpl.languageSharedPrefProvider.get());

      TraductorFragmentMembers.injectTranslationCache(instance, appComponentImpl.translationCacheProvider.get());

      TraductorFragmentMembers.injectOfflineDownloadHelper(instance, appComponentImpl.offlineDownloadHelperProvider.get());

      TraductorFragmentMembers.injectSpeechRecognizerHelper(instance, appComponentImpl.speechRecognizerHelperProvider.get());

      TraductorFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Only the tracker; the TranslationProvider and ConfigSharedPref for this flow are given to
     * DownloadOfflineViewModel (case 4).
     */
    private DownloadOfflineDialog injectDownloadOfflineDialog(DownloadOfflineDialog instance) {

      DownloadOfflineDialogMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * OnBoardingFragment takes the repository and tracker without a LogEventUseCase.
     */
    private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {

      OnBoardingFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      OnBoardingFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * ManageSubscriptionFragment gets just the tracker; the repository is passed to
     * ManageSubscriptionViewModel (case 14).
     */
    private ManageSubscriptionFragment injectManageSubscriptionFragment(
        ManageSubscriptionFragment instance) {

      ManageSubscriptionFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Tracker only; ProcessDocViewModel (case 18) receives the translation provider and config
     * preferences.
     */
    private ProcessDocDialog injectProcessDocDialog(ProcessDocDialog instance) {

      ProcessDocDialogMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private TurnOnInternetDialog injectTurnOnInternetDialog(TurnOnInternetDialog instance) {

      TurnOnInternetDialogMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * The camera and gallery permission dialogs receive only the cached tracker, each through its
     * own injector helper.
     */
    private RequestCameraPermissionDialog injectRequestCameraPermissionDialog(
        RequestCameraPermissionDialog instance) {

      RequestCameraPermissionDialogMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private RequestGalleryPermissionDialog injectRequestGalleryPermissionDialog(
        RequestGalleryPermissionDialog instance) {

      RequestGalleryPermissionDialogMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Gets the base LogEventUseCase and the tracker but, unlike ConversationsGridFragment, no
     * SubscriptionRepository.
     */
    private ConversationsDetailsFragment injectConversationsDetailsFragment(
        ConversationsDetailsFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      ConversationsDetailsFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * RateUsFragment, Rate1Fragment and Rate2Fragment each take only the tracker.
     */
    private RateUsFragment injectRateUsFragment(RateUsFragment instance) {

      RateUsFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private FeedbackSentFragment injectFeedbackSentFragment(FeedbackSentFragment instance) {

      FeedbackSentFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Sets the tracker before the repository; as with ModalsFragment, the order has no effect.
     */
    private ConversationsGridFragment injectConversationsGridFragment(
        ConversationsGridFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      ConversationsGridFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      ConversationsGridFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      return instance;
    }

    /**
     * Tracker only; ContactUsViewModel (case 1) takes just the context.
     */
    private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {

      ContactUsFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private FailedFetchAdDialog injectFailedFetchAdDialog(FailedFetchAdDialog instance) {

      FailedFetchAdDialogMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * ExitFragment and ExitShareFragment each get only the tracker, through their FieldInjector
     * helpers.
     */
    private ExitFragment injectExitFragment(ExitFragment instance) {

      ExitFragmentFieldInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private ExitShareFragment injectExitShareFragment(ExitShareFragment instance) {

      ExitShareFragmentFieldInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * No LogEventUseCase; receives the same cached LanguageSharedPref as MainWrapperActivity,
     * TraductorFragment, SettingsFragment and SelectVoiceInputDialog.
     */
    private CameraFragment injectCameraFragment(CameraFragment instance) {

      CameraFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      CameraFragmentMembers.injectLanguageSharedPref(instance, appComponentImpl.languageSharedPrefProvider.get());

      return instance;
    }

    /**
     * Unlike ExamDetailFragment and ExamGridFragment, gets only the tracker, with no
     * LogEventUseCase or repository.
     */
    private ExamCompleteFragment injectExamCompleteFragment(ExamCompleteFragment instance) {

      ExamCompleteFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private ExamDetailFragment injectExamDetailFragment(ExamDetailFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      ExamDetailFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      ExamDetailFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private ExamGridFragment injectExamGridFragment(ExamGridFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      ExamGridFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      ExamGridFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Uses HistoryFragmentFields in place of a Members helper but sets the same three fields in
     * the usual order.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      HistoryFragmentFields.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      HistoryFragmentFields.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Tracker only; the CoinsRepository goes to UpdatedCoinsViewModel (case 23), not to the
     * dialog.
     */
    private UpdatedCoinsDialog injectUpdatedCoinsDialog(
        UpdatedCoinsDialog instance) {

      UpdatedCoinsDialogMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private Rate2Fragment injectRate2Fragment(Rate2Fragment instance) {

      Rate2FragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Sets its LogEventUseCase through its own injector rather than
     * BaseCoinsFragmentFieldInjector, after the repository; with PaidAdDialog it is one of the two
     * dialogs here that take a LogEventUseCase.
     */
    private GetCoinsDialog injectGetCoinsDialog(
        GetCoinsDialog instance) {

      GetCoinsDialogMembersInjector.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      GetCoinsDialogMembersInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      GetCoinsDialogMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private UnlockItemDialogFragment injectUnlockItemDialogFragment(
        UnlockItemDialogFragment instance) {

      UnlockItemDialogFragmentMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * No SubscriptionRepository is set; WalletViewModel (case 28) likewise takes only a
     * LogEventUseCase.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      WalletFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Tracker set before repository; both come from cached providers, so the order is free.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      FavoritesFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      FavoritesFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      return instance;
    }

    private Rate1Fragment injectRate1Fragment(Rate1Fragment instance) {

      Rate1FragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Tracker only; DailyCoinsViewModel (case 3) is where the coin repository and scope are
     * supplied.
     */
    private DailyGiftFragment injectDailyGiftFragment(DailyGiftFragment instance) {

      DailyGiftFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * VocabularyListFragment and VocabularyDetailsFragment share the three-field pattern, while
     * their ViewModels differ: only VocabularyViewModel (case 27) also takes the context and
     * repository.
     */
    private VocabularyListFragment injectVocabularyListFragment(VocabularyListFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      VocabularyListFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      VocabularyListFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private NoCoinsDialog injectNoCoinsDialog(NoCoinsDialog instance) {

      NoCoinsDialogMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Takes a LogEventUseCase through PaidAdDialogMembersInjector, not the base-class helper,
     * before the tracker.
     */
    private PaidAdDialog injectPaidAdDialog(PaidAdDialog instance) {

      PaidAdDialogMembersInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      PaidAdDialogMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Tracker only; FeaturesFeedbackSharedPref goes to FeatureFeedbackViewModel (case 8).
     */
    private FeatureFeedbackFragment injectFeatureFeedbackFragment(
        FeatureFeedbackFragment instance) {

      FeatureFeedbackFragmentMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Three-field pattern; its ViewModel (case 11) additionally uses the cached
     * FeaturesFeedbackSharedPref.
     */
    private LearningListFragment injectLearningListFragment(LearningListFragment instance) {

      BaseCoinsFragmentFieldInjector.injectLogEventUseCase(instance, activityCImpl.logEventUseCase());

      LearningListFragmentMembers.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      LearningListFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * FeedbackInputFragment and FeedbackSentFragment take only the tracker, while
     * FeedbackViewModel (case 9) takes just a LogEventUseCase.
     */
    private FeedbackInputFragment injectFeedbackInputFragment(
        FeedbackInputFragment instance) {

      FeedbackInputFragmentMembers.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    private SilentModeDialog injectSilentModeDialog(SilentModeDialog instance) {

      SilentModeDialogMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Repository, LanguageSharedPref and tracker but no LogEventUseCase, whereas SettingsActivity
     * gets no language preferences.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {

      SettingsFragmentMembersInjector.injectSubscriptionRepository(instance, appComponentImpl.subscriptionRepository());

      SettingsFragmentMembersInjector.injectLanguageSharedPref(instance, appComponentImpl.languageSharedPrefProvider.get());

      SettingsFragmentMembersInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * LanguageSharedPref and tracker; the translation provider and config preferences are given to
     * SelectVoiceInputViewModel (case 19).
     */
    private SelectVoiceInputDialog injectSelectVoiceInputDialog(
        SelectVoiceInputDialog instance) {

      SelectVoiceInputDialogFieldInjector.injectLanguageSharedPref(instance, appComponentImpl.languageSharedPrefProvider.get());

      SelectVoiceInputDialogFieldInjector.injectTracker(instance, appComponentImpl.analyticsApiProvider.get());

      return instance;
    }

    /**
     * Its only field is DiscountCalculator, the cached instance SubscriptionViewModel also
     * receives; this is the one private fragment injector here that sets no tracker.
     */
    private Subscription3Fragment injectSubscription3Fragment(
        Subscription3Fragment instance) {

      Subscription3FragmentMembers.injectDiscountCalculator(instance, appComponentImpl.discountCalculatorProvider.get());

      return instance;
    }
  }

  /**
   * Root of the graph, holding the application context module and the app-wide providers. Every
   * provider field except analyticsApiImplProvider is wrapped in DoubleCheck, so each object
   * handed out through those fields is built once and reused for this component's lifetime; the
   * private helper methods, by contrast, build new wrapper objects on every call.
   */
  private static final class AppComponentImpl extends AppComponent {
    private final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

    /**
     * Passed to each SwitchingProvider so its cases can read sibling provider fields and
     * appModule.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Not cached itself: a get here builds a new AnalyticsApiImpl and FirebaseAnalyticsApi each
     * time. analyticsApiProvider is its only reader.
     */
    private javax.inject.Provider<AnalyticsApiImpl> analyticsApiImplProvider;

    /**
     * Handed to every tracker field in the activity and fragment injectors and to each
     * LogEventUseCase; typed as Tracker while yielding the single cached AnalyticsApiImpl.
     */
    private javax.inject.Provider<Tracker> analyticsApiProvider;

    private javax.inject.Provider<ResourceManager> resourceManagerProvider;

    private javax.inject.Provider<LanguageSharedPref> languageSharedPrefProvider;

    private javax.inject.Provider<TranslationCache> translationCacheProvider;

    private javax.inject.Provider<OfflineDownloadHelper> offlineDownloadHelperProvider;

    private javax.inject.Provider<SpeechRecognizerHelper> speechRecognizerHelperProvider;

    private javax.inject.Provider<DiscountCalculator> discountCalculatorProvider;

    private javax.inject.Provider<ImageAnalysisService> imageAnalysisServiceProvider;

    private javax.inject.Provider<CoroutineExceptionHandler> coroutineExceptionHandlerProvider;

    /**
     * One CoroutineScope for the whole component, shared by DailyCoinsViewModel and
     * UpdatedCoinsViewModel.
     */
    private javax.inject.Provider<kotlinx.coroutines.CoroutineScope> scopeProvider;

    private javax.inject.Provider<PreferencesManager> preferencesManagerProvider;

    private javax.inject.Provider<CoinsRepository> coinsRepositoryProvider;

    private javax.inject.Provider<ConfigSharedPref> configSharedPrefProvider;

    private javax.inject.Provider<TranslationProvider> translationProviderProvider;

    /**
     * AppDatabase is reached only through savedWordDaoProvider, so it is built on the first DAO
     * request.
     */
    private javax.inject.Provider<AppDatabase> savedWordDatabaseProvider;

    private javax.inject.Provider<SavedWordDao> savedWordDaoProvider;

    private javax.inject.Provider<MigrationSharedPref> migrationSharedPrefProvider;

    private javax.inject.Provider<FeaturesFeedbackSharedPref> featuresFeedbackSharedPrefProvider;

    private javax.inject.Provider<LingvanexTranslationService> lingvanexTranslatorServiceProvider;

    private javax.inject.Provider<AzureTranslationService> azureTranslatorServiceProvider;

    private javax.inject.Provider<LanguageIdentifierApi> languageIdentifierApiProvider;

    private javax.inject.Provider<SubscriptionDataSource> subscriptionDataSourceProvider;

    private javax.inject.Provider<SubscriptionDataStore> subscriptionDataStoreProvider;

    private javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;

    private javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    /**
     * appModule is assigned before initialize because the switch cases read
     * appComponentImpl.appModule. initialize only installs providers, so constructing the
     * component builds no app objects.
     */
    private AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Called only from SwitchingProvider case 5, which analyticsApiProvider's cache limits to one
     * run per component.
     */
    private FirebaseAnalyticsApi createFirebaseAnalyticsApi() {
      return new FirebaseAnalyticsApi(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * New ComputerVisionApi per call around the cached ImageAnalysisService; its only caller is
     * imageTextRecognizerImpl.
     */
    private ComputerVisionApi computerVisionApi() {
      return new ComputerVisionApi(imageAnalysisServiceProvider.get());
    }

    /**
     * Called once per CameraViewModel, giving each its own recognizer chain.
     */
    private ImageTextRecognizerImpl imageTextRecognizerImpl() {
      return new ImageTextRecognizerImpl(computerVisionApi());
    }

    /**
     * LingvanexTranslatorApi here and AzureTranslatorApi below are new per call but wrap cached
     * service objects, so many wrappers share one service.
     */
    private LingvanexTranslatorApi lingvanexTranslatorApi() {
      return new LingvanexTranslatorApi(lingvanexTranslatorServiceProvider.get());
    }

    private AzureTranslatorApi azureTranslatorApi() {
      return new AzureTranslatorApi(azureTranslatorServiceProvider.get());
    }

    /**
     * Each call builds two new API wrappers and combines them with the cached language identifier;
     * TranslatorViewModel is the only caller, so each such ViewModel has its own TranslationImpl.
     */
    private TranslationImpl translationImpl() {
      return new TranslationImpl(lingvanexTranslatorApi(), azureTranslatorApi(), languageIdentifierApiProvider.get());
    }

    /**
     * Returns the cached repository, building it on first use. Trace of that first call: case 0
     * asks subscriptionManagerProvider (case 1), which asks resourceManagerProvider (case 2) and
     * subscriptionDataSourceProvider (case 3); case 3 asks subscriptionDataStoreProvider (case 4),
     * which builds the store from the context. Back in case 0, the data store provider is already
     * cached, so the repository gets the same store the data source holds.
     */
    @Override
    public SubscriptionRepository subscriptionRepository() {
      return subscriptionRepositoryProvider.get();
    }

    /**
     * Assignment order need not follow dependencies, because each SwitchingProvider reads other
     * provider fields only when its get runs; for example scopeProvider (id 12) is assigned after
     * coroutineExceptionHandlerProvider (id 13), and the reverse would work too. What matters is
     * that every field is set before the first get, which holds because this runs inside the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule appModuleParam) {
      this.resourceManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ResourceManager>(appComponentImpl, 2));
      this.subscriptionDataStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SubscriptionDataStore>(appComponentImpl, 4));
      this.subscriptionDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SubscriptionDataSource>(appComponentImpl, 3));
      this.subscriptionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SubscriptionManager>(appComponentImpl, 1));
      this.subscriptionRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SubscriptionRepository>(appComponentImpl, 0));
      // The analytics interface is served by the same single AnalyticsApiImpl instance.
      this.analyticsApiImplProvider = new SwitchingProvider<>(appComponentImpl, 5);
      this.analyticsApiProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) analyticsApiImplProvider);
      this.languageSharedPrefProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<LanguageSharedPref>(appComponentImpl, 6));
      this.translationCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TranslationCache>(appComponentImpl, 7));
      this.offlineDownloadHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<OfflineDownloadHelper>(appComponentImpl, 8));
      this.speechRecognizerHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SpeechRecognizerHelper>(appComponentImpl, 9));
      this.discountCalculatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<DiscountCalculator>(appComponentImpl, 10));
      this.imageAnalysisServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ImageAnalysisService>(appComponentImpl, 11));
      this.coroutineExceptionHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<CoroutineExceptionHandler>(appComponentImpl, 13));
      this.scopeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineScope>(appComponentImpl, 12));
      this.preferencesManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(appComponentImpl, 15));
      this.coinsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<CoinsRepository>(appComponentImpl, 14));
      this.configSharedPrefProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ConfigSharedPref>(appComponentImpl, 17));
      this.translationProviderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TranslationProvider>(appComponentImpl, 16));
      this.savedWordDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 19));
      this.savedWordDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SavedWordDao>(appComponentImpl, 18));
      this.migrationSharedPrefProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MigrationSharedPref>(appComponentImpl, 20));
      this.featuresFeedbackSharedPrefProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<FeaturesFeedbackSharedPref>(appComponentImpl, 21));
      this.lingvanexTranslatorServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<LingvanexTranslationService>(appComponentImpl, 22));
      this.azureTranslatorServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AzureTranslationService>(appComponentImpl, 23));
      this.languageIdentifierApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<LanguageIdentifierApi>(appComponentImpl, 24));
    }

    @Override
    public void injectApp(App app) {
    }

    /**
     * Returns an empty set, so this component contributes no Boolean flags.
     */
    @Override
    public Set<Boolean> getFlags() {
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    /**
     * Every id from 0 to 24 is used exactly once in initialize; all but id 5 sit behind
     * DoubleCheck, so those cases run at most once per component. Cases obtain dependencies
     * through the other provider fields instead of calling one another, which keeps a shared
     * dependency, such as the data store needed by cases 0 and 3, to a single instance.
     */
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.learn.subscription.SubscriptionRepository
          // AdaptyProducts is constructed inline and not cached, so the repository's instance
          // differs from each PaywallViewModel's.
          return (T) SubscriptionRepositoryModule_ProvideSubscriptionRepositoryFactory.provideSubscriptionRepository((SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get(), (SubscriptionDataStore) appComponentImpl.subscriptionDataStoreProvider.get(), new AdaptyProducts());

          case 1: // subscriptionmanager.SubscriptionManager
          // Needs the data source, which in turn needs the data store; the same cached store
          // reaches both the data source and the repository in case 0.
          return (T) SubscriptionManagerModule_ProvideSubscriptionManagerFactory.provideSubscriptionManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), (ResourceManager) appComponentImpl.resourceManagerProvider.get(), (SubscriptionDataSource) appComponentImpl.subscriptionDataSourceProvider.get());

          case 2: // resources.ResourceManager
          return (T) ResourceModule_ProvideResourceManagerFactory.provideResourceManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 3: // subscriptionsource.SubscriptionDataSource
          return (T) SubscriptionDataSourceModule_ProvideSubscriptionDataSourceFactory.provideSubscriptionDataSource((SubscriptionDataStore) appComponentImpl.subscriptionDataStoreProvider.get());

          case 4: // com.learn.subscription.store.SubscriptionDataStore
          return (T) SubscriptionDataStoreModule_ProvideSubscriptionDataStoreFactory.provideSubscriptionDataStore(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 5: // com.learn.engspanish.core.analytics.impl.AnalyticsApiImpl
          // New FirebaseAnalyticsApi inside a new AnalyticsApiImpl; through analyticsApiProvider
          // this runs once per component.
          return (T) new AnalyticsApiImpl(appComponentImpl.createFirebaseAnalyticsApi());

          case 6: // com.learn.engspanish.domain.persistance.LanguageSharedPref
          return (T) LanguageSharedPrefModule_ProvideLanguageSharedPrefFactory.provideLanguageSharedPref(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 7: // helpers.TranslationCache
          // Cases 7 to 10 take no arguments; caching makes each helper a single shared object,
          // which matters for any state it keeps between screens.
          return (T) new TranslationCache();

          case 8: // helpers.OfflineDownloadHelper
          return (T) new OfflineDownloadHelper();

          case 9: // helpers.SpeechRecognizerHelper
          return (T) new SpeechRecognizerHelper();

          case 10: // pricing.DiscountCalculator
          return (T) new DiscountCalculator();

          case 11: // vision.ImageAnalysisService
          // Cases 11, 22, 23 and 24 call module factories with no arguments; their results are
          // cached, so one service object of each kind serves every wrapper built from it.
          return (T) ImageAnalysisModule_ProvideImageAnalysisServiceFactory.provideImageAnalysisService();

          case 12: // kotlinx.coroutines.CoroutineScope
          // The exception handler from case 13 is cached and used only here, so the one scope
          // carries the one handler.
          return (T) ScopeModule_ProvideScopeFactory.provideScope((CoroutineExceptionHandler) appComponentImpl.coroutineExceptionHandlerProvider.get());

          case 13: // kotlinx.coroutines.CoroutineExceptionHandler
          return (T) CoroutineExceptionHandlerModule_ProvideCoroutineExceptionHandlerFactory.provideCoroutineExceptionHandler();

          case 14: // coins.CoinsRepository
          // Built with the cached PreferencesManager from case 15, so both coin ViewModels share
          // one repository over one preferences store.
          return (T) new CoinsRepository((PreferencesManager) appComponentImpl.preferencesManagerProvider.get());

          case 15: // app.common.PreferencesManager
          return (T) PreferencesModule_ProvidePreferencesManagerFactory.providePreferencesManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 16: // com.learn.engspanish.domain.offline.TranslationProvider
          // Reads configSharedPrefProvider, the same cached object that ViewModels receive
          // directly alongside this provider.
          return (T) TranslationProviderModule_ProvideTranslationProviderFactory.provideTranslationProvider((ConfigSharedPref) appComponentImpl.configSharedPrefProvider.get());

          case 17: // com.learn.engspanish.domain.persistance.ConfigSharedPref
          return (T) ConfigSharedPrefModule_ProvideConfigSharedPrefFactory.provideConfigSharedPref(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 18: // app.savedword.dao.SavedWordDao
          // The first DAO request builds the AppDatabase through case 19; later requests return
          // the cached DAO without touching the database provider again.
          return (T) SavedWordDaoModule_ProvideSavedWordDaoFactory.provideSavedWordDao((AppDatabase) appComponentImpl.savedWordDatabaseProvider.get());

          case 19: // savedword.AppDatabase
          return (T) SavedWordDatabaseModule_ProvideSavedWordDatabaseFactory.provideSavedWordDatabase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 20: // com.learn.engspanish.domain.persistance.MigrationSharedPref
          return (T) MigrationSharedPrefModule_ProvideMigrationSharedPrefFactory.provideMigrationSharedPref(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 21: // com.learn.engspanish.domain.persistance.FeaturesFeedbackSharedPref
          return (T) FeaturesFeedbackModule_ProvideFeaturesFeedbackSharedPrefFactory.provideFeaturesFeedbackSharedPref(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 22: // lingvanex.LingvanexTranslationService
          return (T) LingvanexServiceModule_ProvideLingvanexTranslatorServiceFactory.provideLingvanexTranslatorService();

          case 23: // azure.AzureTranslationService
          return (T) AzureServiceModule_ProvideAzureTranslatorServiceFactory.provideAzureTranslatorService();

          case 24: // languageid.LanguageIdentifierApi
          return (T) LanguageIdentifierModule_ProvideLanguageIdentifierApiFactory.provideLanguageIdentifierApi();

          // Unreachable while initialize uses only ids 0 to 24.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
