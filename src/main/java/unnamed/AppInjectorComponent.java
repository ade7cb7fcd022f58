package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alibaba.sdk.android.oss.OSSClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.apollographql.apollo.ApolloClient;
import com.google.gson.Gson;
import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.infantcare.App;
import com.privivio.infantcare.ui.accounts.AccountsActivity;
import com.privivio.infantcare.ui.drawer.DrawerFragment;
import com.privivio.infantcare.ui.init.InitActivity;
import com.privivio.infantcare.ui.init.NewTokenActivity;
import com.privivio.infantcare.ui.login.LoginActivity;
import com.privivio.infantcare.ui.main.MainActivity;
import com.privivio.infantcare.ui.settings.SettingsActivity;
import com.privivio.infantcare.ui.settings.backdoor.BackdoorActivity;
import com.privivio.poop.data.network.STSAPI;
import com.privivio.poop.data.preferences.PoopPreferences;
import com.privivio.poop.ui.activity.ActivityDetailFragment;
import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.main.PoopFragment;
import com.privivio.poop.ui.student.StudentDetailFragment;
import com.privivio.poop.ui.timeline.TimelineViewModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Root injector. The constructor builds every provider once, and the nested subcomponents then
 * fill the fields of App and of the sixteen activity and fragment classes keyed in
 * createDispatchingInjector.
 */
public final class AppInjectorComponent implements fs3 {
    public lb4<Context> applicationContext;

    public lb4<AppSetupListener> appSetupListener;

    public lb4<ISharedPrefsProvider> sharedPrefsProvider;

    public lb4<PoopPreferences> poopPreferences;

    public lb4<AccessTokenProvider> accessTokenProvider;

    public lb4<OkHttpClient> okHttpClient;

    public lb4<Cache> httpCache;

    public lb4<ApolloClient> singaporeApolloClient;

    public lb4<ApolloClient> chinaApolloClient;

    public lb4<LoginViewModel> loginViewModelProvider;

    public lb4<ApolloClient> apiClientProvider;

    public lb4<TimelineViewModel> timelineViewModelProvider;

    public lb4<UserListViewModel> userListViewModelProvider;

    public lb4<FilterViewModel> filterViewModelProvider;

    public lb4<TableViewModel> tableViewModelProvider;

    public lb4<StudentDetailViewModel> studentDetailViewModelProvider;

    public lb4<NowViewModel> nowViewModelProvider;

    public lb4<STSAPI> stsApiProvider;

    public lb4<TransferUtility> transferUtilityProvider;

    public lb4<OSSClient> ossClientProvider;

    public lb4<CreateActivityViewModel> createActivityViewModelProvider;

    public lb4<ActivityDetailViewModel> activityDetailViewModelProvider;

    public lb4<SchoolUsersViewModel> schoolUsersViewModelProvider;

    public lb4<UserViewModel> userViewModelProvider;

    public lb4<OkHttpClient> downloadClientProvider;

    public lb4<MediaViewModel> mediaViewModelProvider;

    public lb4<Map<Class<? extends ViewModel>, lb4<ViewModel>>> viewModelProviders;

    public lb4<ViewModelFactory> viewModelFactoryProvider;

    public lb4<Gson> gsonProvider;

    public lb4<App> app;

    public lb4<Object> initActivityFactory;

    public lb4<Object> loginActivityFactory;

    public lb4<Object> mainActivityFactory;

    public lb4<Object> accountsActivityFactory;

    public lb4<Object> settingsActivityFactory;

    public lb4<Object> drawerFragmentFactory;

    public lb4<Object> newTokenActivityFactory;

    public lb4<Object> backdoorActivityFactory;

    public lb4<Object> poopFragmentFactory;

    public lb4<Object> poopPageFragmentFactory;

    public lb4<Object> poopSectionFragmentFactory;

    public lb4<Object> poopTabFragmentFactory;

    public lb4<Object> createActivityFragmentFactory;

    public lb4<Object> studentDetailFragmentFactory;

    public lb4<Object> activityDetailFragmentFactory;

    public lb4<Object> mediaFullscreenActivityFactory;

    /**
     * Order matters in this constructor. Several factories read fields assigned earlier in it,
     * such as applicationContext, poopPreferences, okHttpClient and httpCache. Moving a block
     * above the assignment it reads would pass null into that factory.
     */
    @SuppressWarnings("unchecked")
    public AppInjectorComponent(AppModule appModule, PoopModule poopModule, App app,
        ActivityInjectorModule activityInjectorModule
        ) {

        // These sixteen factories take only this, so they can come first. Each one is registered
        // under its class in createDispatchingInjector, so a new one needs an entry there as well.
        this.initActivityFactory = new ActivityInjectorModule(this);
        this.loginActivityFactory = new LoginActivityInjectorModule(this);
        this.mainActivityFactory = new MainActivityInjectorModule(this);
        this.accountsActivityFactory = new AccountsActivityInjectorModule(this);
        this.settingsActivityFactory = new SettingsActivityInjectorModule(this);
        this.drawerFragmentFactory = new DrawerFragmentInjectorModule(this);
        this.newTokenActivityFactory = new NewTokenActivityInjectorModule(this);
        this.backdoorActivityFactory = new BackdoorActivityInjectorModule(this);
        this.poopFragmentFactory = new PoopFragmentInjectorModule(this);
        this.poopPageFragmentFactory = new PoopPageFragmentInjectorModule(this);
        this.poopSectionFragmentFactory = new PoopSectionFragmentInjectorModule(this);
        this.poopTabFragmentFactory = new PoopTabFragmentInjectorModule(this);
        this.createActivityFragmentFactory = new CreateActivityFragmentInjectorModule(this);
        this.studentDetailFragmentFactory = new StudentDetailFragmentInjectorModule(this);
        this.activityDetailFragmentFactory = new ActivityDetailFragmentInjectorModule(this);
        this.mediaFullscreenActivityFactory = new MediaFullscreenActivityInjectorModule(this);

        // The same wrapper object becomes both the app field and the input to the context factory
        // below.
        ns3 appInstance = (ns3) (this.app = new ns3(app));

        // Scoped providers are wrapped so that each creates its instance only once
        lb4 contextFactory = new AppModuleContextFactory(appModule, appInstance);
        Object uninitialized = ms3.c;
        // A factory that is already an ms3 is kept as it is instead of being wrapped a second
        // time. The same check repeats for every wrapped binding below.
        if (!(contextFactory instanceof ms3)) {
            contextFactory = new ms3(contextFactory);
        }
        this.applicationContext = contextFactory;

        lb4 appSetupListenerFactory = new AppModuleAppSetupListenerFactory(appModule, contextFactory);
        this.appSetupListener = !(appSetupListenerFactory instanceof ms3) ? new ms3(appSetupListenerFactory) : appSetupListenerFactory;

        lb4 sharedPrefsProviderFactory = new AppModuleSharedPrefsProviderFactory(appModule);
        if (!(sharedPrefsProviderFactory instanceof ms3)) {
            sharedPrefsProviderFactory = new ms3(sharedPrefsProviderFactory);
        }
        this.sharedPrefsProvider = sharedPrefsProviderFactory;

        // This reads the applicationContext field, so it depends on the assignment just above
        // having run.
        lb4 poopPreferencesFactory = new PoopModulePreferencesFactory(
            poopModule, applicationContext,
            sharedPrefsProviderFactory);
        if (!(poopPreferencesFactory instanceof ms3)) {
            poopPreferencesFactory = new ms3(poopPreferencesFactory);
        }
        this.poopPreferences = poopPreferencesFactory;

        lb4 accessTokenProviderFactory = new AppModuleAccessTokenProviderFactory(appModule,
             poopPreferencesFactory);
        if (!(accessTokenProviderFactory instanceof ms3)) {
            accessTokenProviderFactory = new ms3(accessTokenProviderFactory);
        }
        this.accessTokenProvider = accessTokenProviderFactory;

        // This is built from the wrapped access token provider, so every client it builds asks the
        // same access token provider.
        lb4 okHttpClientFactory = new PoopModuleTokenProviderFactory(poopModule,
            accessTokenProviderFactory);
        this.okHttpClient = !(okHttpClientFactory instanceof ms3) ? new ms3(okHttpClientFactory) : okHttpClientFactory;

        lb4 httpCacheFactory = new PoopModuleSessionStoreFactory(poopModule,
            applicationContext);
        if (!(httpCacheFactory instanceof ms3)) {
            httpCacheFactory = new ms3(httpCacheFactory);
        }
        this.httpCache = httpCacheFactory;

        // This reads the poopPreferences and okHttpClient fields, which must already be assigned
        // above.
        lb4 singaporeApolloClientFactory = new PoopModuleTokenSourceFactory(poopModule,
            poopPreferences,
            okHttpClient,
            httpCacheFactory);
        this.singaporeApolloClient = !(singaporeApolloClientFactory instanceof ms3) ? new ms3(singaporeApolloClientFactory) : singaporeApolloClientFactory;

        // The inputs are the same as for singaporeApolloClient, but the factory and wrapper are separate, so
        // the two providers stay distinct objects.
        lb4 chinaApolloClientFactory = new PoopModuleRefreshTokenSourceFactory(poopModule,
            poopPreferences,
            okHttpClient,
            httpCache);
        if (!(chinaApolloClientFactory instanceof ms3)) {
            chinaApolloClientFactory = new ms3(chinaApolloClientFactory);
        }
        this.chinaApolloClient = chinaApolloClientFactory;

        // Unlike the stores above, this ViewModel provider is not wrapped in ms3, and the same
        // holds for the other ViewModel factories here.
        this.loginViewModelProvider = new TokenViewModelFactory(poopPreferences,
            singaporeApolloClient,
            chinaApolloClientFactory
            );

        // Every ViewModel factory below that talks to the API receives this one wrapped client
        // provider.
        lb4 apiClientFactory = new PoopModuleApiClientFactory(poopModule,
            poopPreferences,
            okHttpClient,
            httpCache);
        if (!(apiClientFactory instanceof ms3)) {
            apiClientFactory = new ms3(apiClientFactory);
        }
        this.apiClientProvider = apiClientFactory;

        this.timelineViewModelProvider = new PoopViewModelFactory(
            poopPreferences,
            apiClientFactory);

        this.userListViewModelProvider =
            new PreferencesViewModelFactory(poopPreferences);

        this.filterViewModelProvider = new ActivityViewModelFactory(
            poopPreferences,
            sharedPrefsProvider,
            accessTokenProvider,
            apiClientFactory);

        this.tableViewModelProvider =
            new StudentViewModelFactory(poopPreferences,
                apiClientFactory);

        this.studentDetailViewModelProvider =
            new ChildViewModelFactory(poopPreferences,
                apiClientFactory);

        this.nowViewModelProvider =
            new ClassViewModelFactory(poopPreferences,
                apiClientFactory);

        lb4 stsApiFactory = new PoopModuleStsApiFactory(
            poopModule,
            poopPreferences,
            okHttpClient);
        this.stsApiProvider = !(stsApiFactory instanceof ms3) ? new ms3(stsApiFactory) : stsApiFactory;

        lb4 transferUtilityFactory = new PoopModuleTransferUtilityFactory(
            poopModule, applicationContext);
        this.transferUtilityProvider = !(transferUtilityFactory instanceof ms3) ? new ms3(transferUtilityFactory) : transferUtilityFactory;

        PoopModuleOssClientFactory ossClientFactory = new PoopModuleOssClientFactory(
            poopModule, applicationContext
            );
        lb4 ossClient;
        if ((Object) ossClientFactory instanceof ms3) {
            ossClient = ossClientFactory;
        } else {
            ossClient = new ms3(ossClientFactory);
        }
        this.ossClientProvider = ossClient;

        // This reads the apiClientProvider, stsApiProvider and transferUtilityProvider fields and
        // the local ossClient, all of which must be assigned before this line.
        this.createActivityViewModelProvider =
            new ActivityUploadViewModelFactory(poopPreferences,
                apiClientProvider, stsApiProvider, transferUtilityProvider, ossClient);

        this.activityDetailViewModelProvider =
            new StudentApiViewModelFactory(poopPreferences,
                apiClientProvider);

        this.schoolUsersViewModelProvider =
            new AccountViewModelFactory(poopPreferences,
                apiClientProvider);

        this.userViewModelProvider =
            new UploadViewModelFactory(poopPreferences);

        lb4 downloadClientFactory = new AppModuleDownloadClientFactory(appModule,
            poopPreferences);
        if (!(downloadClientFactory instanceof ms3)) {
            downloadClientFactory = new ms3(downloadClientFactory);
        }
        this.downloadClientProvider = downloadClientFactory;

        // The local downloadClientFactory is the same object as the downloadClientProvider field
        // assigned just above.
        this.mediaViewModelProvider = new UserInfoViewModelFactory(downloadClientFactory);

        // ViewModel providers keyed by ViewModel class
        LinkedHashMap map = vp3.j(12);
        // Each check throws a NullPointerException with the message "provider" if the field has
        // not been assigned yet. That ties this map to the construction order above.
        Objects.requireNonNull(loginViewModelProvider, "provider");
        map.put(LoginViewModel.class, loginViewModelProvider);
        Objects.requireNonNull(timelineViewModelProvider, "provider");
        map.put(TimelineViewModel.class, timelineViewModelProvider);
        Objects.requireNonNull(userListViewModelProvider, "provider");
        map.put(UserListViewModel.class, userListViewModelProvider);
        Objects.requireNonNull(filterViewModelProvider, "provider");
        map.put(FilterViewModel.class, filterViewModelProvider);
        Objects.requireNonNull(tableViewModelProvider, "provider");
        map.put(TableViewModel.class, tableViewModelProvider);
        Objects.requireNonNull(studentDetailViewModelProvider, "provider");
        map.put(StudentDetailViewModel.class, studentDetailViewModelProvider);
        Objects.requireNonNull(nowViewModelProvider, "provider");
        map.put(NowViewModel.class, nowViewModelProvider);
        Objects.requireNonNull(createActivityViewModelProvider, "provider");
        map.put(CreateActivityViewModel.class, createActivityViewModelProvider);
        Objects.requireNonNull(activityDetailViewModelProvider, "provider");
        map.put(ActivityDetailViewModel.class, activityDetailViewModelProvider);
        Objects.requireNonNull(schoolUsersViewModelProvider, "provider");
        map.put(SchoolUsersViewModel.class, schoolUsersViewModelProvider);
        Objects.requireNonNull(userViewModelProvider, "provider");
        map.put(UserViewModel.class, userViewModelProvider);
        Objects.requireNonNull(mediaViewModelProvider, "provider");
        map.put(MediaViewModel.class, mediaViewModelProvider);
        // The same os3 object is stored in viewModelProviders and handed to the factory below.
        os3 viewModelMap = (os3) (this.viewModelProviders = new os3(map, null));

        lb4 viewModelFactoryFactory = new ViewModelFactoryFactory(viewModelMap);
        // This wrapped provider is the one whose value is assigned to viewModelFactory in the
        // activities and fragments.
        this.viewModelFactoryProvider = !(viewModelFactoryFactory instanceof ms3) ? new ms3(viewModelFactoryFactory) : viewModelFactoryFactory;

        lb4 gsonFactory = new AppModuleGsonFactory(appModule);
        this.gsonProvider = !(gsonFactory instanceof ms3) ? new ms3(gsonFactory) : gsonFactory;
    }

    /**
     * Injects App. Any other instance type fails the cast with a ClassCastException. The
     * androidInjector assigned here is a newly built injector on every call.
     */
    @Override
    public void a(Object instance) {
        App injectee = (App) instance;
        injectee.androidInjector = createDispatchingInjector();
        injectee.analytics = appSetupListener.get();
    }

    /**
     * Builds a new class-to-factory map on every call, with sixteen entries, and wraps it in a
     * DispatchingAndroidInjector. Registering the same class twice throws during the build.
     */
    public final DispatchingAndroidInjector<Object> createDispatchingInjector() {
        h22 emptyMap = n22.k;
        // The 16 here and in the builder below equals the number of classes added.
        jo1.y(16, "expectedSize");
        h22.a mapOfClassOfAndProviderOfFactoryBuilder = new h22.a<>(16);

        mapOfClassOfAndProviderOfFactoryBuilder.a(InitActivity.class,
            initActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(LoginActivity.class,
            loginActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(MainActivity.class,
            mainActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(AccountsActivity.class,
            accountsActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(SettingsActivity.class,
            settingsActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(DrawerFragment.class,
            drawerFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(NewTokenActivity.class,
            newTokenActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(BackdoorActivity.class,
            backdoorActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(PoopFragment.class,
            poopFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(PoopPageFragment.class,
            poopPageFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(PoopSectionFragment.class,
            poopSectionFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(PoopTabFragment.class,
            poopTabFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(CreateActivityFragment.class,
            createActivityFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(StudentDetailFragment.class,
            studentDetailFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(ActivityDetailFragment.class,
            activityDetailFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.a(MediaFullscreenActivity.class,
            mediaFullscreenActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.c = true;
        int size = mapOfClassOfAndProviderOfFactoryBuilder.b;
        // Pairs are laid out flat as key then value. Entry i has its key at index 2i and its value
        // at 2i + 1, and size counts pairs, not slots.
        Object[] keysAndValues = mapOfClassOfAndProviderOfFactoryBuilder.a_4;
        n22 injectorFactories;
        // With no entries, the shared emptyMap is returned and no table is built.
        if (size == 0) {
            injectorFactories = (n22) emptyMap;
        } else {
            Object hashTable = null;
            // A single pair is checked but gets no lookup table, so hashTable is passed as null.
            if (size == 1) {
                jo1.x(keysAndValues[0], keysAndValues[1]);
                injectorFactories = new n22<>(null, keysAndValues, 1);
            } else {
                jo1.B(size, keysAndValues.length >> 1);
                // The table length comes from i22.n(size). Every slot index below is cut to this
                // length through mask.
                int tableSize = i22.n(size);
                if (size == 1) {
                    jo1.x(keysAndValues[0], keysAndValues[1]);
                } else {
                    // Open-addressing table holding the index of each key, sized by the table length
                    int mask = tableSize - 1;
                    // The slot type is chosen by table length so that it can still hold every key
                    // index. With 128 slots or fewer, a key index is at most 2 × 127 = 254, which
                    // fits an unsigned byte and is never the empty marker 255.
                    if (tableSize <= 128) {
                        byte[] byteTable = new byte[tableSize];
                        hashTable = byteTable;
                        Arrays.fill(byteTable, (byte) -1);
                        int entry = 0;
                        while (entry < size) {
                            // Key indexes are always even, for example entry 3 gives 6. XOR with 1
                            // therefore gives the value slot, 7.
                            int keyIndex = entry * 2 + 0;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[keyIndex ^ 1];
                            jo1.x(key, value);
                            // Probing starts at jo1.M0 of the key's hashCode. The mask at the top
                            // of the loop wraps it into the table.
                            int bucket = jo1.M0(key.hashCode());
                            // The loop ends only on an empty slot or on an equal key, so the table
                            // must have more slots than entries.
                            while (true) {
                                bucket &= mask;
                                int existing = byteTable[bucket] & 0xff;
                                // The -1 fill reads as 255 once masked to unsigned. An even key
                                // index can never equal it.
                                if (existing == 255) {
                                    byteTable[bucket] = (byte) keyIndex;
                                    entry++;
                                    break;
                                }
                                // An equal key already in the table means the same class was
                                // registered twice, and the build throws instead of overwriting
                                // it.
                                if (keysAndValues[existing].equals(key)) {
                                    throw n22.c(key, value, keysAndValues, existing);
                                }
                                // Linear probing moves to the next slot, and after the last slot
                                // it wraps to slot 0 through the mask.
                                bucket++;
                            }
                        }
                    } else if (tableSize <= 32768) {
                        short[] shortTable = new short[tableSize];
                        hashTable = shortTable;
                        Arrays.fill(shortTable, (short) -1);
                        int entry = 0;
                        while (entry < size) {
                            int keyIndex = entry * 2 + 0;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[keyIndex ^ 1];
                            jo1.x(key, value);
                            int bucket = jo1.M0(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                int existing = shortTable[bucket] & 0xffff;
                                if (existing == 65535) {
                                    shortTable[bucket] = (short) keyIndex;
                                    entry++;
                                    break;
                                }
                                if (keysAndValues[existing].equals(key)) {
                                    throw n22.c(key, value, keysAndValues, existing);
                                }
                                bucket++;
                            }
                        }
                    } else {
                        // For larger tables the int slots hold the index directly, and -1 is
                        // compared without masking.
                        int[] intTable = new int[tableSize];
                        hashTable = intTable;
                        Arrays.fill(intTable, -1);
                        int entry = 0;
                        while (entry < size) {
                            int keyIndex = entry * 2 + 0;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[keyIndex ^ 1];
                            jo1.x(key, value);
                            int bucket = jo1.M0(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                int existing = intTable[bucket];
                                if (existing == -1) {
                                    intTable[bucket] = keyIndex;
                                    entry++;
                                    break;
                                }
                                if (keysAndValues[existing].equals(key)) {
                                    throw n22.c(key, value, keysAndValues, existing);
                                }
                                bucket++;
                            }
                        }
                    }
                }
                // The injector map keeps the probe table, the flat pair array and the pair count
                // together, and lookups depend on all three agreeing.
                injectorFactories = new n22<>(hashTable, keysAndValues, size);
            }
        }
        // emptyMap fills the second argument, so this injector holds only the class-keyed
        // factories above.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    }

    /**
     * Subcomponent factory. The module argument is not used. A null instance throws a
     * NullPointerException before anything is built, and each call returns a new subcomponent.
     */
    public final class InitActivitySubcomponentFactory implements fs3.a  {
        public InitActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            InitActivity activity = (InitActivity) instance;
            Objects.requireNonNull(activity);
            return new InitActivitySubcomponentImpl(activity);
        }
    }

    /**
     * The constructor keeps nothing, so a() injects whatever instance it is given, and that
     * instance must be an InitActivity. The other subcomponents below follow the same pattern.
     */
    public final class InitActivitySubcomponentImpl implements fs3 {
        public InitActivitySubcomponentImpl(InitActivity activity) {
            super();
        }

        @Override public void a(Object instance) {
            InitActivity activity = (InitActivity) instance;
            // Each injection builds its own dispatching injector through the enclosing component
            // rather than sharing one.
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.poopPreferences = poopPreferences.get();
        }
    }

    public final class LoginActivitySubcomponentFactory implements fs3.a {
        public LoginActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            Objects.requireNonNull(activity);
            return new LoginActivitySubcomponentImpl(activity);
        }
    }

    public final class LoginActivitySubcomponentImpl implements fs3 {
        public LoginActivitySubcomponentImpl(LoginActivity activity) {
            super();
        }

        @Override public void a(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.viewModelFactory = viewModelFactoryProvider.get();
            activity.poopPreferences = poopPreferences.get();
        }
    }

    public final class MainActivitySubcomponentFactory implements fs3.a {
        public MainActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

    public final class MainActivitySubcomponentImpl implements fs3 {
        public MainActivitySubcomponentImpl(MainActivity activity) {
            super();
        }

        @Override public void a(Object instance) {
            MainActivity activity = (MainActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.viewModelFactory = viewModelFactoryProvider.get();
            activity.poopPreferences = poopPreferences.get();
        }
    }

    public final class AccountsActivitySubcomponentFactory implements fs3.a {
        public AccountsActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            AccountsActivity activity = (AccountsActivity) instance;
            Objects.requireNonNull(activity);
            return new AccountsActivitySubcomponentImpl(activity);
        }
    }

    public final class AccountsActivitySubcomponentImpl implements fs3 {
        public AccountsActivitySubcomponentImpl(AccountsActivity activity) {
            super();
        }

        @Override public void a(Object instance) {
            AccountsActivity activity = (AccountsActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class SettingsActivitySubcomponentFactory implements fs3.a {
        public SettingsActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            Objects.requireNonNull(activity);
            return new SettingsActivitySubcomponentImpl(activity);
        }
    }

    public final class SettingsActivitySubcomponentImpl implements fs3 {
        public SettingsActivitySubcomponentImpl(SettingsActivity activity) {
            super();
        }

        @Override public void a(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.poopPreferences = poopPreferences.get();
        }
    }

    public final class DrawerFragmentSubcomponentFactory implements fs3.a {
        public DrawerFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            DrawerFragment fragment = (DrawerFragment) instance;
            Objects.requireNonNull(fragment);
            return new DrawerFragmentSubcomponentImpl(fragment);
        }
    }

    public final class DrawerFragmentSubcomponentImpl implements fs3 {
        public DrawerFragmentSubcomponentImpl(DrawerFragment fragment) {
            super();
        }

        @Override public void a(Object instance) {
            DrawerFragment fragment = (DrawerFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.poopPreferences = poopPreferences.get();
        }
    }

    public final class NewTokenActivitySubcomponentFactory implements fs3.a {
        public NewTokenActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            NewTokenActivity activity = (NewTokenActivity) instance;
            Objects.requireNonNull(activity);
            return new NewTokenActivitySubcomponentImpl(activity);
        }
    }

    public final class NewTokenActivitySubcomponentImpl implements fs3 {
        public NewTokenActivitySubcomponentImpl(NewTokenActivity activity) {
            super();
        }

        @Override public void a(Object instance) {
            NewTokenActivity activity = (NewTokenActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.poopPreferences = poopPreferences.get();
            // singaporeApolloClient and chinaApolloClient are separate providers, so these two fields
            // are filled from different objects.
            activity.singaporeApolloClient = singaporeApolloClient.get();
            activity.chinaApolloClient = chinaApolloClient.get();
        }
    }

    public final class BackdoorActivitySubcomponentFactory implements fs3.a {
        public BackdoorActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            BackdoorActivity activity = (BackdoorActivity) instance;
            Objects.requireNonNull(activity);
            return new BackdoorActivitySubcomponentImpl(activity);
        }
    }

    public final class BackdoorActivitySubcomponentImpl implements fs3 {
        public BackdoorActivitySubcomponentImpl(BackdoorActivity activity) {
            super();
        }

        @Override public void a(Object instance) {
            BackdoorActivity activity = (BackdoorActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.poopPreferences = poopPreferences.get();
        }
    }

    public final class PoopFragmentSubcomponentFactory implements  fs3.a {
        public PoopFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            PoopFragment fragment = (PoopFragment) instance;
            Objects.requireNonNull(fragment);
            return new PoopFragmentSubcomponentImpl(fragment);
        }
    }

    public final class PoopFragmentSubcomponentImpl implements fs3 {
        public PoopFragmentSubcomponentImpl(PoopFragment fragment) {
            super();
        }

        @Override public void a(Object instance) {
            PoopFragment fragment = (PoopFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            // This fragment is the only one here that receives the data store and the preferences
            // store together with the preferences.
            fragment.navigationHelper = appSetupListener.get();
            fragment.poopPreferences = poopPreferences.get();
            fragment.iSharedPrefsProvider = sharedPrefsProvider.get();
        }
    }

    public final class PoopPageFragmentSubcomponentFactory implements fs3.a {
        public PoopPageFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            PoopPageFragment fragment = (PoopPageFragment) instance;
            Objects.requireNonNull(fragment);
            return new PoopPageFragmentSubcomponentImpl(fragment);
        }
    }

    public final class PoopPageFragmentSubcomponentImpl implements fs3 {
        public PoopPageFragmentSubcomponentImpl(PoopPageFragment fragment) {
            super();
        }

        @Override public void a(Object instance) {
            PoopPageFragment fragment = (PoopPageFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.poopPreferences = poopPreferences.get();
        }
    }

    public final class PoopSectionFragmentSubcomponentFactory implements fs3.a {
        public PoopSectionFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            PoopSectionFragment fragment = (PoopSectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new PoopSectionFragmentSubcomponentImpl(fragment);
        }
    }

    public final class PoopSectionFragmentSubcomponentImpl implements fs3 {
        public PoopSectionFragmentSubcomponentImpl(PoopSectionFragment fragment) {
            super();
        }

        @Override public void a(Object instance) {
            PoopSectionFragment fragment = (PoopSectionFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.poopPreferences = poopPreferences.get();
        }
    }

    public final class PoopTabFragmentSubcomponentFactory implements fs3.a {
        public PoopTabFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            PoopTabFragment fragment = (PoopTabFragment) instance;
            Objects.requireNonNull(fragment);
            return new PoopTabFragmentSubcomponentImpl(fragment);
        }
    }

    public final class PoopTabFragmentSubcomponentImpl implements fs3 {
        public PoopTabFragmentSubcomponentImpl(PoopTabFragment fragment) {
            super();
        }

        @Override public void a(Object instance) {
            PoopTabFragment fragment = (PoopTabFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.poopPreferences = poopPreferences.get();
        }
    }

    public final class CreateActivityFragmentSubcomponentFactory implements fs3.a {
        public CreateActivityFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            CreateActivityFragment fragment = (CreateActivityFragment) instance;
            Objects.requireNonNull(fragment);
            return new CreateActivityFragmentSubcomponentImpl(fragment);
        }
    }

    public final class CreateActivityFragmentSubcomponentImpl implements fs3  {
        public CreateActivityFragmentSubcomponentImpl(CreateActivityFragment fragment) {
            super();
        }

        @Override public void a(Object instance) {
            CreateActivityFragment fragment = (CreateActivityFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            // The values come from the work manager provider and the preferences store, whatever
            // the field names suggest.
            fragment.gson = gsonProvider.get();
            fragment.mediaHelper = sharedPrefsProvider.get();
        }
    }

    public final class StudentDetailFragmentSubcomponentFactory implements fs3.a {
        public StudentDetailFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            StudentDetailFragment fragment = (StudentDetailFragment) instance;
            Objects.requireNonNull(fragment);
            return new StudentDetailFragmentSubcomponentImpl(fragment);
        }
    }

    public final class StudentDetailFragmentSubcomponentImpl implements fs3 {
        public StudentDetailFragmentSubcomponentImpl(StudentDetailFragment fragment) {
            super();
        }

        @Override public void a(Object instance) {
            StudentDetailFragment fragment = (StudentDetailFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class ActivityDetailFragmentSubcomponentFactory implements fs3.a {
        public ActivityDetailFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            ActivityDetailFragment fragment = (ActivityDetailFragment) instance;
            Objects.requireNonNull(fragment);
            return new ActivityDetailFragmentSubcomponentImpl(fragment);
        }
    }

    public final class ActivityDetailFragmentSubcomponentImpl implements fs3 {
        public ActivityDetailFragmentSubcomponentImpl(ActivityDetailFragment fragment) {
            super();
        }

        @Override public void a(Object instance) {
            ActivityDetailFragment fragment = (ActivityDetailFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class MediaFullscreenActivitySubcomponentFactory implements fs3.a {
        public MediaFullscreenActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public fs3 a(Object instance) {
            MediaFullscreenActivity activity = (MediaFullscreenActivity) instance;
            Objects.requireNonNull(activity);
            return new MediaFullscreenActivitySubcomponentImpl(activity);
        }
    }

    public final class MediaFullscreenActivitySubcomponentImpl implements fs3 {
        public MediaFullscreenActivitySubcomponentImpl(MediaFullscreenActivity activity) {
            super();
        }

        @Override public void a(Object instance) {
            MediaFullscreenActivity activity = (MediaFullscreenActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.viewModelFactory = viewModelFactoryProvider.get();
        }
    }
}
