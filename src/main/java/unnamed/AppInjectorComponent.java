/*
 * Builds and holds the app's dependency graph, then uses it to fill fields of the App and of
 * sixteen activity and fragment classes. The constructor creates a chain of providers, and each
 * factory takes earlier providers as inputs: context, shared preferences, the PoopPreferences
 * store, an access token provider, HTTP clients, Apollo clients, upload-side clients and twelve
 * ViewModel providers, with long-lived ones wrapped in DoubleCheck. The ViewModel providers are
 * gathered into one class-keyed map behind a single ViewModelFactory provider.
 * createDispatchingInjector turns the sixteen per-class factory fields into a hashed immutable map
 * for a DispatchingAndroidInjector. Every inject method, on this class or on a nested
 * SubcomponentImpl, sets fields by calling get on these shared providers.
 */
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Declared as AndroidInjector<Object>, but inject accepts only an App; any other object fails the
 * cast with ClassCastException.
 */
public final class AppInjectorComponent implements AndroidInjector<Object> {
    /**
     * Wrapped in DoubleCheck and read by the PoopPreferences, HTTP cache, transfer utility and OSS
     * client factories, so it has to be assigned before any of them.
     */
    public Provider<Context> applicationContext;

    /**
     * Fills both App.analytics and PoopFragment.navigationHelper, from the same provider object.
     */
    public Provider<AppSetupListener> appSetupListener;

    /**
     * Feeds the PoopPreferences factory and the filter ViewModel factory, and is injected into
     * PoopFragment and CreateActivityFragment.
     */
    public Provider<ISharedPrefsProvider> sharedPrefsProvider;

    /**
     * An input to most of the factories built after it; it depends on applicationContext and
     * sharedPrefsProvider.
     */
    public Provider<PoopPreferences> poopPreferences;

    /**
     * Built from poopPreferences; the okHttpClient factory and the filter ViewModel factory read
     * it.
     */
    public Provider<AccessTokenProvider> accessTokenProvider;

    /**
     * Built from the access token provider and shared by both Apollo clients, the API client and
     * the STS API.
     */
    public Provider<OkHttpClient> okHttpClient;

    /**
     * Built from the application context and passed to both Apollo clients and to the API client.
     */
    public Provider<Cache> httpCache;

    /**
     * Both Apollo client providers are read only by the login ViewModel factory and by
     * NewTokenActivity injection.
     */
    public Provider<ApolloClient> singaporeApolloClient;

    public Provider<ApolloClient> chinaApolloClient;

    public Provider<LoginViewModel> loginViewModelProvider;

    /**
     * A third Apollo client, used by eight of the ViewModel factories.
     */
    public Provider<ApolloClient> apiClientProvider;

    public Provider<TimelineViewModel> timelineViewModelProvider;

    public Provider<UserListViewModel> userListViewModelProvider;

    public Provider<FilterViewModel> filterViewModelProvider;

    public Provider<TableViewModel> tableViewModelProvider;

    public Provider<StudentDetailViewModel> studentDetailViewModelProvider;

    public Provider<NowViewModel> nowViewModelProvider;

    /**
     * The STS API, transfer utility and OSS client providers are consumed only by the
     * create-activity ViewModel factory.
     */
    public Provider<STSAPI> stsApiProvider;

    public Provider<TransferUtility> transferUtilityProvider;

    public Provider<OSSClient> ossClientProvider;

    public Provider<CreateActivityViewModel> createActivityViewModelProvider;

    public Provider<ActivityDetailViewModel> activityDetailViewModelProvider;

    public Provider<SchoolUsersViewModel> schoolUsersViewModelProvider;

    public Provider<UserViewModel> userViewModelProvider;

    /**
     * A second OkHttpClient, built from poopPreferences alone rather than from the access token
     * provider. Only the media ViewModel uses it.
     */
    public Provider<OkHttpClient> downloadClientProvider;

    public Provider<MediaViewModel> mediaViewModelProvider;

    /**
     * Holds twelve entries keyed by ViewModel class, kept in the order they are put in the
     * constructor.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

    /**
     * Injected as viewModelFactory into twelve of the sixteen screen classes.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Read only when CreateActivityFragment is injected.
     */
    public Provider<Gson> gsonProvider;

    /**
     * An InstanceFactory around the App passed to the constructor; the context factory takes it as
     * its input.
     */
    public Provider<App> app;

    /**
     * The sixteen Provider<Object> fields that follow hold the per-class injector factory objects.
     * createDispatchingInjector puts each one under its screen class.
     */
    public Provider<Object> initActivityFactory;

    public Provider<Object> loginActivityFactory;

    public Provider<Object> mainActivityFactory;

    public Provider<Object> accountsActivityFactory;

    public Provider<Object> settingsActivityFactory;

    public Provider<Object> drawerFragmentFactory;

    public Provider<Object> newTokenActivityFactory;

    public Provider<Object> backdoorActivityFactory;

    public Provider<Object> poopFragmentFactory;

    public Provider<Object> poopPageFragmentFactory;

    public Provider<Object> poopSectionFragmentFactory;

    public Provider<Object> poopTabFragmentFactory;

    public Provider<Object> createActivityFragmentFactory;

    public Provider<Object> studentDetailFragmentFactory;

    public Provider<Object> activityDetailFragmentFactory;

    public Provider<Object> mediaFullscreenActivityFactory;

    /**
     * Order matters in this constructor. Several factories read fields assigned earlier in it,
     * such as applicationContext, poopPreferences, okHttpClient and httpCache. Moving a block
     * above the assignment it reads would pass null into that factory.
     */
    @SuppressWarnings("unchecked")
    public AppInjectorComponent(AppModule appModule, PoopModule poopModule, App app,
        ActivityInjectorModule activityInjectorModule
        ) {

        // These factories take only this and read no other field, so they can come first. They are
        // not used until createDispatchingInjector runs.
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

        // The cast is applied to the result of the assignment, so this.app and appInstance are the
        // same object.
        InstanceFactory appInstance = (InstanceFactory) (this.app = new InstanceFactory(app));

        // Scoped providers are wrapped so that each creates its instance only once
        Provider contextFactory = new AppModuleContextFactory(appModule, appInstance);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // A factory that is already a DoubleCheck is kept as it is instead of being wrapped a second
        // time. The same check repeats for every wrapped binding below.
        if (!(contextFactory instanceof DoubleCheck)) {
            contextFactory = new DoubleCheck(contextFactory);
        }
        this.applicationContext = contextFactory;

        // Built from the local contextFactory, which at this point is the same wrapped object as
        // the applicationContext field.
        Provider appSetupListenerFactory = new AppModuleAppSetupListenerFactory(appModule, contextFactory);
        this.appSetupListener = !(appSetupListenerFactory instanceof DoubleCheck) ? new DoubleCheck(appSetupListenerFactory) : appSetupListenerFactory;

        // Takes only appModule, so it does not depend on the order of the providers above it.
        Provider sharedPrefsProviderFactory = new AppModuleSharedPrefsProviderFactory(appModule);
        if (!(sharedPrefsProviderFactory instanceof DoubleCheck)) {
            sharedPrefsProviderFactory = new DoubleCheck(sharedPrefsProviderFactory);
        }
        this.sharedPrefsProvider = sharedPrefsProviderFactory;

        // Reads the applicationContext field assigned above and the local
        // sharedPrefsProviderFactory. That local is the same object that is then stored in
        // sharedPrefsProvider.
        Provider poopPreferencesFactory = new PoopModulePreferencesFactory(
            poopModule, applicationContext,
            sharedPrefsProviderFactory);
        if (!(poopPreferencesFactory instanceof DoubleCheck)) {
            poopPreferencesFactory = new DoubleCheck(poopPreferencesFactory);
        }
        this.poopPreferences = poopPreferencesFactory;

        // Completes the chain context, then preferences, then access token provider, which the
        // okHttpClient factory below needs.
        Provider accessTokenProviderFactory = new AppModuleAccessTokenProviderFactory(appModule,
             poopPreferencesFactory);
        if (!(accessTokenProviderFactory instanceof DoubleCheck)) {
            accessTokenProviderFactory = new DoubleCheck(accessTokenProviderFactory);
        }
        this.accessTokenProvider = accessTokenProviderFactory;

        // This is built from the wrapped access token provider, so every client it builds asks the
        // same access token provider.
        Provider okHttpClientFactory = new PoopModuleTokenProviderFactory(poopModule,
            accessTokenProviderFactory);
        this.okHttpClient = !(okHttpClientFactory instanceof DoubleCheck) ? new DoubleCheck(okHttpClientFactory) : okHttpClientFactory;

        // Depends only on the context. Two of the Apollo-style factories below read it through
        // this local, and the others read it through the httpCache field; both refer to the same
        // object.
        Provider httpCacheFactory = new PoopModuleSessionStoreFactory(poopModule,
            applicationContext);
        if (!(httpCacheFactory instanceof DoubleCheck)) {
            httpCacheFactory = new DoubleCheck(httpCacheFactory);
        }
        this.httpCache = httpCacheFactory;

        // This reads the poopPreferences and okHttpClient fields, which must already be assigned
        // above.
        Provider singaporeApolloClientFactory = new PoopModuleTokenSourceFactory(poopModule,
            poopPreferences,
            okHttpClient,
            httpCacheFactory);
        this.singaporeApolloClient = !(singaporeApolloClientFactory instanceof DoubleCheck) ? new DoubleCheck(singaporeApolloClientFactory) : singaporeApolloClientFactory;

        // The inputs are the same as for singaporeApolloClient, but the factory and wrapper are separate, so
        // the two providers stay distinct objects.
        Provider chinaApolloClientFactory = new PoopModuleRefreshTokenSourceFactory(poopModule,
            poopPreferences,
            okHttpClient,
            httpCache);
        if (!(chinaApolloClientFactory instanceof DoubleCheck)) {
            chinaApolloClientFactory = new DoubleCheck(chinaApolloClientFactory);
        }
        this.chinaApolloClient = chinaApolloClientFactory;

        // Unlike the stores above, this ViewModel provider is not wrapped in DoubleCheck, and the
        // same holds for the other ViewModel factories here.
        this.loginViewModelProvider = new TokenViewModelFactory(poopPreferences,
            singaporeApolloClient,
            chinaApolloClientFactory
            );

        // Takes the same four inputs as the two Apollo clients, but has its own factory and
        // DoubleCheck. Some ViewModel factories below get this local and others get the
        // apiClientProvider field; after the assignment just below, these are the same object.
        Provider apiClientFactory = new PoopModuleApiClientFactory(poopModule,
            poopPreferences,
            okHttpClient,
            httpCache);
        if (!(apiClientFactory instanceof DoubleCheck)) {
            apiClientFactory = new DoubleCheck(apiClientFactory);
        }
        this.apiClientProvider = apiClientFactory;

        // The timeline, table, student detail and now ViewModel factories each take just
        // poopPreferences and the API client.
        this.timelineViewModelProvider = new PoopViewModelFactory(
            poopPreferences,
            apiClientFactory);

        // Needs only poopPreferences; the user ViewModel factory further down has the same single
        // input.
        this.userListViewModelProvider =
            new PreferencesViewModelFactory(poopPreferences);

        // The only ViewModel factory given sharedPrefsProvider and accessTokenProvider, read
        // through the fields assigned earlier.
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

        // Built from poopPreferences and the okHttpClient that was itself built from the access
        // token provider.
        Provider stsApiFactory = new PoopModuleStsApiFactory(
            poopModule,
            poopPreferences,
            okHttpClient);
        this.stsApiProvider = !(stsApiFactory instanceof DoubleCheck) ? new DoubleCheck(stsApiFactory) : stsApiFactory;

        // The transfer utility and the OSS client both depend only on the application context.
        Provider transferUtilityFactory = new PoopModuleTransferUtilityFactory(
            poopModule, applicationContext);
        this.transferUtilityProvider = !(transferUtilityFactory instanceof DoubleCheck) ? new DoubleCheck(transferUtilityFactory) : transferUtilityFactory;

        PoopModuleOssClientFactory ossClientFactory = new PoopModuleOssClientFactory(
            poopModule, applicationContext
            );
        Provider ossClient;
        // The local is declared with the concrete PoopModuleOssClientFactory type rather than
        // Provider. The Object cast keeps this instanceof legal even if that class and DoubleCheck
        // are unrelated classes, which Java would otherwise reject at compile time.
        if ((Object) ossClientFactory instanceof DoubleCheck) {
            ossClient = ossClientFactory;
        } else {
            ossClient = new DoubleCheck(ossClientFactory);
        }
        this.ossClientProvider = ossClient;

        // Reads the apiClientProvider, stsApiProvider and transferUtilityProvider fields plus the
        // local ossClient, so all four must be assigned above. With five inputs, it has the most
        // of any ViewModel factory here.
        this.createActivityViewModelProvider =
            new ActivityUploadViewModelFactory(poopPreferences,
                apiClientProvider, stsApiProvider, transferUtilityProvider, ossClient);

        // The activity detail and school users ViewModel factories both take poopPreferences and
        // the API client, read through the field.
        this.activityDetailViewModelProvider =
            new StudentApiViewModelFactory(poopPreferences,
                apiClientProvider);

        this.schoolUsersViewModelProvider =
            new AccountViewModelFactory(poopPreferences,
                apiClientProvider);

        this.userViewModelProvider =
            new UploadViewModelFactory(poopPreferences);

        // Unlike the okHttpClient factory, this client's factory receives poopPreferences, not the
        // access token provider.
        Provider downloadClientFactory = new AppModuleDownloadClientFactory(appModule,
            poopPreferences);
        if (!(downloadClientFactory instanceof DoubleCheck)) {
            downloadClientFactory = new DoubleCheck(downloadClientFactory);
        }
        this.downloadClientProvider = downloadClientFactory;

        // The local downloadClientFactory is the same object as the downloadClientProvider field
        // assigned just above.
        this.mediaViewModelProvider = new UserInfoViewModelFactory(downloadClientFactory);

        // ViewModel providers keyed by ViewModel class
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(12);
        // Each check throws NullPointerException with the message provider if the field is still
        // null. Every field checked here is assigned above, so moving this block before, for
        // example, the create-activity ViewModel assignment would make that check fail.
        Objects.requireNonNull(loginViewModelProvider, "provider");
        // Twelve put calls follow, matching the expected size of 12 passed when the map is
        // created.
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
        // The same MapProviderFactory object is stored in viewModelProviders and handed to the
        // factory below.
        MapProviderFactory viewModelMap = (MapProviderFactory) (this.viewModelProviders = new MapProviderFactory(map, null));

        // The factory receives the map provider, not the individual ViewModel providers. Adding a
        // ViewModel therefore needs both a provider built above and a put into the map.
        Provider viewModelFactoryFactory = new ViewModelFactoryFactory(viewModelMap);
        this.viewModelFactoryProvider = !(viewModelFactoryFactory instanceof DoubleCheck) ? new DoubleCheck(viewModelFactoryFactory) : viewModelFactoryFactory;

        // Gson takes no input beyond appModule.
        Provider gsonFactory = new AppModuleGsonFactory(appModule);
        this.gsonProvider = !(gsonFactory instanceof DoubleCheck) ? new DoubleCheck(gsonFactory) : gsonFactory;
    }

    /**
     * Sets androidInjector from a new call to createDispatchingInjector, so each call reruns the
     * full map build, and fills analytics from appSetupListener.
     */
    @Override
    public void inject(Object instance) {
        App injectee = (App) instance;
        injectee.androidInjector = createDispatchingInjector();
        injectee.analytics = appSetupListener.get();
    }

    /**
     * Builds a DispatchingAndroidInjector whose class-keyed map sends each of the sixteen screen
     * classes to its factory field. Nothing is cached: every call rebuilds the map and its hash
     * table, while the factory objects themselves are the shared fields.
     */
    public final DispatchingAndroidInjector<Object> createDispatchingInjector() {
        // One empty map serves both as the result when there are no entries and as the second
        // argument to newInstance.
        ImmutableMap emptyMap = RegularImmutableMap.EMPTY;
        // The expected size of 16 matches the sixteen put calls below.
        CollectPreconditions.checkNonnegative(16, "expectedSize");
        ImmutableMap.Builder mapOfClassOfAndProviderOfFactoryBuilder = new ImmutableMap.Builder<>(16);

        // Each put pairs a screen class with the factory field built for it in the constructor.
        mapOfClassOfAndProviderOfFactoryBuilder.put(InitActivity.class,
            initActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(LoginActivity.class,
            loginActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(MainActivity.class,
            mainActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(AccountsActivity.class,
            accountsActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(SettingsActivity.class,
            settingsActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(DrawerFragment.class,
            drawerFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(NewTokenActivity.class,
            newTokenActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(BackdoorActivity.class,
            backdoorActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(PoopFragment.class,
            poopFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(PoopPageFragment.class,
            poopPageFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(PoopSectionFragment.class,
            poopSectionFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(PoopTabFragment.class,
            poopTabFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(CreateActivityFragment.class,
            createActivityFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(StudentDetailFragment.class,
            studentDetailFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(ActivityDetailFragment.class,
            activityDetailFragmentFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.put(MediaFullscreenActivity.class,
            mediaFullscreenActivityFactory);

        mapOfClassOfAndProviderOfFactoryBuilder.entriesUsed = true;
        int size = mapOfClassOfAndProviderOfFactoryBuilder.size;
        // The loop below reads keys at even indices and each value at the next odd index. For
        // example, entry 0 is InitActivity at index 0 with its factory at index 1, and entry 15 is
        // at indices 30 and 31.
        Object[] keysAndValues = mapOfClassOfAndProviderOfFactoryBuilder.alternatingKeysAndValues;
        RegularImmutableMap injectorFactories;
        // With no entries, the shared empty map is used and no table is built.
        if (size == 0) {
            injectorFactories = (RegularImmutableMap) emptyMap;
        } else {
            Object hashTable = null;
            // A single entry needs no hash table, so null is passed as the table; the pair is
            // still null-checked.
            if (size == 1) {
                CollectPreconditions.checkEntryNotNull(keysAndValues[0], keysAndValues[1]);
                injectorFactories = new RegularImmutableMap<>(null, keysAndValues, 1);
            } else {
                // Requires size to be at most half the array length, which is the number of pairs
                // the array can hold. If the array had 32 slots, 16 <= 16 would pass.
                CollectPreconditions.checkPositionIndex(size, keysAndValues.length >> 1);
                // The table length comes from HashTables.chooseTableSize(size). Every slot index
                // below is cut to this length through mask.
                int tableSize = HashTables.chooseTableSize(size);
                if (size == 1) {
                    CollectPreconditions.checkEntryNotNull(keysAndValues[0], keysAndValues[1]);
                } else {
                    // Open-addressing table holding the index of each key, sized by the table length
                    int mask = tableSize - 1;
                    // Slot width follows the table length: bytes up to 128 slots, shorts up to
                    // 32768, and ints beyond that. Every slot starts at -1 to mark it empty.
                    if (tableSize <= 128) {
                        byte[] byteTable = new byte[tableSize];
                        hashTable = byteTable;
                        Arrays.fill(byteTable, (byte) -1);
                        int entry = 0;
                        while (entry < size) {
                            // keyIndex is entry * 2, so it is always even, and keyIndex ^ 1 equals
                            // keyIndex + 1, the value slot. For entry 3, keyIndex is 6 and the
                            // value is at 7.
                            int keyIndex = entry * 2 + 0;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[keyIndex ^ 1];
                            // Throws before insertion if the key or the value is null.
                            CollectPreconditions.checkEntryNotNull(key, value);
                            // Probing starts at CollectPreconditions.smear of the key's hashCode.
                            // The mask at the top of the loop wraps it into the table.
                            int bucket = CollectPreconditions.smear(key.hashCode());
                            // Linear probing example: for a table of length 32 the mask is 31, so
                            // a smeared hash of 37 starts at slot 5. If slot 5 is taken, the next
                            // try is slot 6, and a probe past slot 31 wraps to 0 once masked.
                            while (true) {
                                bucket &= mask;
                                // Masking with 0xff reads the byte as unsigned, so the -1 fill
                                // comes back as 255, the empty marker, while a stored index such
                                // as 30 comes back as 30.
                                int existing = byteTable[bucket] & 0xff;
                                if (existing == 255) {
                                    // The slot stores the key's array index, not the entry number,
                                    // so both the key and its value, at the next index, can be
                                    // reached from the slot.
                                    byteTable[bucket] = (byte) keyIndex;
                                    entry++;
                                    break;
                                }
                                // A slot holding an equal key means the same class was put twice,
                                // and building fails with the exception from
                                // duplicateKeyException. The sixteen classes put above are all
                                // distinct, so this path is not taken for them.
                                if (keysAndValues[existing].equals(key)) {
                                    throw RegularImmutableMap.duplicateKeyException(key, value, keysAndValues, existing);
                                }
                                bucket++;
                            }
                        }
                    } else if (tableSize <= 32768) {
                        // Same probing as the byte table; here 0xffff makes the -1 fill read as
                        // 65535.
                        short[] shortTable = new short[tableSize];
                        hashTable = shortTable;
                        Arrays.fill(shortTable, (short) -1);
                        int entry = 0;
                        while (entry < size) {
                            int keyIndex = entry * 2 + 0;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[keyIndex ^ 1];
                            CollectPreconditions.checkEntryNotNull(key, value);
                            int bucket = CollectPreconditions.smear(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                int existing = shortTable[bucket] & 0xffff;
                                if (existing == 65535) {
                                    shortTable[bucket] = (short) keyIndex;
                                    entry++;
                                    break;
                                }
                                if (keysAndValues[existing].equals(key)) {
                                    throw RegularImmutableMap.duplicateKeyException(key, value, keysAndValues, existing);
                                }
                                bucket++;
                            }
                        }
                    } else {
                        // Int slots need no unsigned mask, so empty is tested against -1 directly.
                        int[] intTable = new int[tableSize];
                        hashTable = intTable;
                        Arrays.fill(intTable, -1);
                        int entry = 0;
                        while (entry < size) {
                            int keyIndex = entry * 2 + 0;
                            Object key = keysAndValues[keyIndex];
                            Object value = keysAndValues[keyIndex ^ 1];
                            CollectPreconditions.checkEntryNotNull(key, value);
                            int bucket = CollectPreconditions.smear(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                int existing = intTable[bucket];
                                if (existing == -1) {
                                    intTable[bucket] = keyIndex;
                                    entry++;
                                    break;
                                }
                                if (keysAndValues[existing].equals(key)) {
                                    throw RegularImmutableMap.duplicateKeyException(key, value, keysAndValues, existing);
                                }
                                bucket++;
                            }
                        }
                    }
                }
                // Whichever table array was filled is passed as a plain Object, together with the
                // pair array and the entry count.
                injectorFactories = new RegularImmutableMap<>(hashTable, keysAndValues, size);
            }
        }
        // The class-keyed map is the first argument and the empty map the second, so every entry
        // comes from the sixteen puts above.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    }

    /**
     * Each SubcomponentFactory ignores its module argument. create casts the object to its screen
     * class, so a wrong type fails with ClassCastException and null fails requireNonNull, and then
     * it returns a new SubcomponentImpl.
     */
    public final class InitActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
        public InitActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            InitActivity activity = (InitActivity) instance;
            Objects.requireNonNull(activity);
            return new InitActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Each SubcomponentImpl discards the object given to its constructor; inject works only on the
     * object it is handed, casting it again.
     */
    public final class InitActivitySubcomponentImpl implements AndroidInjector<Object> {
        public InitActivitySubcomponentImpl(InitActivity activity) {
            super();
        }

        @Override public void inject(Object instance) {
            InitActivity activity = (InitActivity) instance;
            // Every screen inject builds a fresh dispatching injector for that screen by rerunning
            // createDispatchingInjector.
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            // Read through the same component-level DoubleCheck-wrapped provider that every other
            // screen uses.
            activity.poopPreferences = poopPreferences.get();
        }
    }

    public final class LoginActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
        public LoginActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            Objects.requireNonNull(activity);
            return new LoginActivitySubcomponentImpl(activity);
        }
    }

    public final class LoginActivitySubcomponentImpl implements AndroidInjector<Object> {
        public LoginActivitySubcomponentImpl(LoginActivity activity) {
            super();
        }

        @Override public void inject(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            // The factory given here is the one holding the map whose LoginViewModel entry was
            // built from both Apollo clients.
            activity.viewModelFactory = viewModelFactoryProvider.get();
            activity.poopPreferences = poopPreferences.get();
        }
    }

    public final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
        public MainActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

    public final class MainActivitySubcomponentImpl implements AndroidInjector<Object> {
        public MainActivitySubcomponentImpl(MainActivity activity) {
            super();
        }

        /**
         * Gets the same three fields as LoginActivity, from the same providers.
         */
        @Override public void inject(Object instance) {
            MainActivity activity = (MainActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.viewModelFactory = viewModelFactoryProvider.get();
            activity.poopPreferences = poopPreferences.get();
        }
    }

    public final class AccountsActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
        public AccountsActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            AccountsActivity activity = (AccountsActivity) instance;
            Objects.requireNonNull(activity);
            return new AccountsActivitySubcomponentImpl(activity);
        }
    }

    public final class AccountsActivitySubcomponentImpl implements AndroidInjector<Object> {
        public AccountsActivitySubcomponentImpl(AccountsActivity activity) {
            super();
        }

        /**
         * AccountsActivity receives no PoopPreferences, only the injector and the
         * ViewModelFactory.
         */
        @Override public void inject(Object instance) {
            AccountsActivity activity = (AccountsActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class SettingsActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
        public SettingsActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            Objects.requireNonNull(activity);
            return new SettingsActivitySubcomponentImpl(activity);
        }
    }

    public final class SettingsActivitySubcomponentImpl implements AndroidInjector<Object> {
        public SettingsActivitySubcomponentImpl(SettingsActivity activity) {
            super();
        }

        /**
         * SettingsActivity, like InitActivity and BackdoorActivity, gets no ViewModelFactory.
         */
        @Override public void inject(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.poopPreferences = poopPreferences.get();
        }
    }

    public final class DrawerFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
        public DrawerFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            DrawerFragment fragment = (DrawerFragment) instance;
            Objects.requireNonNull(fragment);
            return new DrawerFragmentSubcomponentImpl(fragment);
        }
    }

    public final class DrawerFragmentSubcomponentImpl implements AndroidInjector<Object> {
        public DrawerFragmentSubcomponentImpl(DrawerFragment fragment) {
            super();
        }

        /**
         * Gets the same three fields as MainActivity.
         */
        @Override public void inject(Object instance) {
            DrawerFragment fragment = (DrawerFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.poopPreferences = poopPreferences.get();
        }
    }

    public final class NewTokenActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
        public NewTokenActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            NewTokenActivity activity = (NewTokenActivity) instance;
            Objects.requireNonNull(activity);
            return new NewTokenActivitySubcomponentImpl(activity);
        }
    }

    public final class NewTokenActivitySubcomponentImpl implements AndroidInjector<Object> {
        public NewTokenActivitySubcomponentImpl(NewTokenActivity activity) {
            super();
        }

        /**
         * Apart from preferences, this is the only screen given Apollo clients directly rather
         * than through a ViewModel.
         */
        @Override public void inject(Object instance) {
            NewTokenActivity activity = (NewTokenActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.poopPreferences = poopPreferences.get();
            // singaporeApolloClient and chinaApolloClient are separate providers, so these two fields are
            // filled from different objects.
            activity.singaporeApolloClient = singaporeApolloClient.get();
            activity.chinaApolloClient = chinaApolloClient.get();
        }
    }

    public final class BackdoorActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
        public BackdoorActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            BackdoorActivity activity = (BackdoorActivity) instance;
            Objects.requireNonNull(activity);
            return new BackdoorActivitySubcomponentImpl(activity);
        }
    }

    public final class BackdoorActivitySubcomponentImpl implements AndroidInjector<Object> {
        public BackdoorActivitySubcomponentImpl(BackdoorActivity activity) {
            super();
        }

        /**
         * Filled the same way as InitActivity.
         */
        @Override public void inject(Object instance) {
            BackdoorActivity activity = (BackdoorActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.poopPreferences = poopPreferences.get();
        }
    }

    public final class PoopFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
        public PoopFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            PoopFragment fragment = (PoopFragment) instance;
            Objects.requireNonNull(fragment);
            return new PoopFragmentSubcomponentImpl(fragment);
        }
    }

    public final class PoopFragmentSubcomponentImpl implements AndroidInjector<Object> {
        public PoopFragmentSubcomponentImpl(PoopFragment fragment) {
            super();
        }

        /**
         * PoopFragment gets five fields, more than any other screen here.
         */
        @Override public void inject(Object instance) {
            PoopFragment fragment = (PoopFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            // Filled from appSetupListener, the same provider that fills App.analytics.
            fragment.navigationHelper = appSetupListener.get();
            fragment.poopPreferences = poopPreferences.get();
            // Comes from the same sharedPrefsProvider that fills
            // CreateActivityFragment.mediaHelper.
            fragment.iSharedPrefsProvider = sharedPrefsProvider.get();
        }
    }

    public final class PoopPageFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
        public PoopPageFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            PoopPageFragment fragment = (PoopPageFragment) instance;
            Objects.requireNonNull(fragment);
            return new PoopPageFragmentSubcomponentImpl(fragment);
        }
    }

    public final class PoopPageFragmentSubcomponentImpl implements AndroidInjector<Object> {
        public PoopPageFragmentSubcomponentImpl(PoopPageFragment fragment) {
            super();
        }

        /**
         * PoopPageFragment, PoopSectionFragment and PoopTabFragment each get the same three fields
         * as MainActivity.
         */
        @Override public void inject(Object instance) {
            PoopPageFragment fragment = (PoopPageFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.poopPreferences = poopPreferences.get();
        }
    }

    public final class PoopSectionFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
        public PoopSectionFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            PoopSectionFragment fragment = (PoopSectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new PoopSectionFragmentSubcomponentImpl(fragment);
        }
    }

    public final class PoopSectionFragmentSubcomponentImpl implements AndroidInjector<Object> {
        public PoopSectionFragmentSubcomponentImpl(PoopSectionFragment fragment) {
            super();
        }

        /**
         * Same fields as PoopPageFragment.
         */
        @Override public void inject(Object instance) {
            PoopSectionFragment fragment = (PoopSectionFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.poopPreferences = poopPreferences.get();
        }
    }

    public final class PoopTabFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
        public PoopTabFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            PoopTabFragment fragment = (PoopTabFragment) instance;
            Objects.requireNonNull(fragment);
            return new PoopTabFragmentSubcomponentImpl(fragment);
        }
    }

    public final class PoopTabFragmentSubcomponentImpl implements AndroidInjector<Object> {
        public PoopTabFragmentSubcomponentImpl(PoopTabFragment fragment) {
            super();
        }

        /**
         * Same fields as PoopPageFragment.
         */
        @Override public void inject(Object instance) {
            PoopTabFragment fragment = (PoopTabFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.poopPreferences = poopPreferences.get();
        }
    }

    public final class CreateActivityFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
        public CreateActivityFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            CreateActivityFragment fragment = (CreateActivityFragment) instance;
            Objects.requireNonNull(fragment);
            return new CreateActivityFragmentSubcomponentImpl(fragment);
        }
    }

    public final class CreateActivityFragmentSubcomponentImpl implements AndroidInjector<Object> {
        public CreateActivityFragmentSubcomponentImpl(CreateActivityFragment fragment) {
            super();
        }

        /**
         * The only screen given Gson; its mediaHelper is filled from sharedPrefsProvider.
         */
        @Override public void inject(Object instance) {
            CreateActivityFragment fragment = (CreateActivityFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.gson = gsonProvider.get();
            fragment.mediaHelper = sharedPrefsProvider.get();
        }
    }

    public final class StudentDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
        public StudentDetailFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            StudentDetailFragment fragment = (StudentDetailFragment) instance;
            Objects.requireNonNull(fragment);
            return new StudentDetailFragmentSubcomponentImpl(fragment);
        }
    }

    public final class StudentDetailFragmentSubcomponentImpl implements AndroidInjector<Object> {
        public StudentDetailFragmentSubcomponentImpl(StudentDetailFragment fragment) {
            super();
        }

        /**
         * StudentDetailFragment, ActivityDetailFragment and MediaFullscreenActivity get only the
         * injector and the ViewModelFactory.
         */
        @Override public void inject(Object instance) {
            StudentDetailFragment fragment = (StudentDetailFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class ActivityDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
        public ActivityDetailFragmentSubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            ActivityDetailFragment fragment = (ActivityDetailFragment) instance;
            Objects.requireNonNull(fragment);
            return new ActivityDetailFragmentSubcomponentImpl(fragment);
        }
    }

    public final class ActivityDetailFragmentSubcomponentImpl implements AndroidInjector<Object> {
        public ActivityDetailFragmentSubcomponentImpl(ActivityDetailFragment fragment) {
            super();
        }

        /**
         * Same two fields as StudentDetailFragment.
         */
        @Override public void inject(Object instance) {
            ActivityDetailFragment fragment = (ActivityDetailFragment) instance;
            fragment.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            fragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class MediaFullscreenActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
        public MediaFullscreenActivitySubcomponentFactory(ActivityInjectorModule module) {
            super();
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            MediaFullscreenActivity activity = (MediaFullscreenActivity) instance;
            Objects.requireNonNull(activity);
            return new MediaFullscreenActivitySubcomponentImpl(activity);
        }
    }

    public final class MediaFullscreenActivitySubcomponentImpl implements AndroidInjector<Object> {
        public MediaFullscreenActivitySubcomponentImpl(MediaFullscreenActivity activity) {
            super();
        }

        /**
         * Same two fields as StudentDetailFragment.
         */
        @Override public void inject(Object instance) {
            MediaFullscreenActivity activity = (MediaFullscreenActivity) instance;
            activity.androidInjector = AppInjectorComponent.this.createDispatchingInjector();
            activity.viewModelFactory = viewModelFactoryProvider.get();
        }
    }
}
