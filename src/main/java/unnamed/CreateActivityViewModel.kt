/*
 * Holds the activity creation form's inputs and selections, and moves the form's media to cloud
 * storage. Form rows write into the public fields, some through delegated aliases such as
 * disposition onto note. startUpload compresses photos and then sends each file either to Aliyun
 * OSS with freshly fetched STS credentials or to S3 through TransferUtility. buildMediaItems later
 * turns the files not loaded from the server into MediaInput entries keyed by each file's upload
 * key.
 */
package unnamed

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.OSSClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.ObjectMetadata
import com.apollographql.apollo.ApolloClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.amazon.AmazonConstants
import com.privivio.poop.data.model.School
import com.privivio.poop.data.model.User
import com.privivio.poop.data.network.STSAPI
import com.privivio.poop.data.preferences.PoopPreferences
import com.privivio.poop.ui.create.ClassroomChild
import java.io.File
import java.util.HashMap
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import com.apollographql.apollo.api.Input

class CreateActivityViewModel(
    val poopPreferences: PoopPreferences,
    val apolloClient: ApolloClient,
    private val stsapi: STSAPI,
    private val transferUtility: TransferUtility,
    val ossClient: OSSClient
) : BaseViewModel() {
    var selectedDate: LocalDateTime? = null
    var selectedUser: User? = null
    var selectedHeader: ClassroomPreviewNode? = null
    var selectedChild: ClassroomChild? = null

    /**
     * Data Nodes
     */
    var activityType: AppActivityType? = null
    var volume: Double? = null
    var remarks: String? = null
    var note: String? = null
    var purpose: String? = null
    var description: String? = null
    var weight: Double? = null
    var quantity: Int? = null
    var durationDays: Int? = null
    var count: Int? = null
    var dose: Double? = null
    var volumeValue: Double? = null
    var height: Double? = null

    /**
     * Unit select values
     */
    var temperatureUnit = TemperatureUnit.C
    var volumeUnit = VolumeUnit.ML
    var amountUnit = DoseUnit.ML
    var durationUnit = DurationUnit.DAYS
    var frequency = FrequencyUnit.DAILY
    var heightUnit = HeightUnit.CM
    var weightUnit = WeightUnit.KG

    /**
     * Starts as an empty list, not null. loadSelectedUsers replaces it with a new list headed by
     * the stored user when there is one.
     */
    var users: MutableList<User>? = mutableListOf()
    var mediaFiles: MutableList<UploadProgressFile> = mutableListOf()
    /**
     * Defaults to the moment the view model is built; updateStartTime replaces it.
     */
    var selectedDateTime: DateTreeNode = DateTreeNode(LocalDateTime.now())
    var medicineHeaders: MutableList<TreeNodeBase> = mutableListOf()
    val schoolLiveData: MutableLiveData<School> = MutableLiveData()
    /**
     * The create call's state; the edit call reports on the same live data.
     */
    val updateActivityLiveData: MutableLiveData<Resource<List<CreateActivitiesMutation.Activity>>> = MutableLiveData()
    /**
     * The JVM getter is renamed so that it does not share a signature with getResultLiveData,
     * which returns this same event; the lazy delegate creates it on first access.
     */
    @get:JvmName("resultLiveDataOf")
    private val resultLiveData by lazy { SingleLiveEvent<Resource<List<String>>>() }

    /**
     * The students chosen per classroom, by classroom id; each entry becomes one student group.
     */
    var classrooms: HashMap<String?, ClassroomNode> = hashMapOf()

    /**
     * Form inputs under the names their rows write, kept in the data nodes the mutations read.
     */
    var disposition: String? by this::note
    var dosageUnit = DoseUnit.MG
    var temperatureValue: Double? = null
    var servings: String? = null
    var selectedCount: Int? = null

    /**
     * "" shows the details box, null hides it.
     */
    @JvmField
    var searchQuery: String? = null

    /**
     * Id of the classroom whose students are being chosen; null shows every classroom collapsed.
     */
    var selection: String? = null

    /**
     * Redraws the form: the screen rebuilds its rows whenever the school is posted.
     */
    fun refresh() = loadSelectedSchool()

    /**
     * Only servings with some text are sent.
     */
    fun validate() {
        // Overwrites remarks on every call, so null or blank servings clear them. For example, "
        // " gives null, while "2 cups" passes through unchanged.
        remarks = servings?.takeIf { it.isNotBlank() }
    }

    /**
     * The quantity typed is the count of the chosen supply item.
     */
    fun recalculate() {
        // Copies whatever quantity holds, including null.
        selectedCount = quantity
    }

    fun updateStartTime(startTime: DateTreeNode) {
        selectedDateTime = startTime
    }

    fun updateDoseUnit(unit: DoseUnit) {
        dosageUnit = unit
    }

    fun setDuration(duration: DurationUnit) {
        durationUnit = duration
    }

    suspend fun update(mutation: UpdateActivitiesMutation) = updateActivitySuspend(mutation)

    /**
     * China accounts upload to Aliyun OSS with credentials from STS, the others to S3; photos are
     * compressed first.
     */
    suspend fun startUpload(files: List<UploadProgressFile>, context: Context) {
        // Every file is compressed before any upload starts, so on the S3 branch getPath already
        // finds the compressed copy of each photo.
        files.forEach { compressImage(it, context) }
        if (poopPreferences.apiCountry == ApiCountry.CHINA) {
            // Credentials are fetched once per call and set on the shared client before any file
            // is sent, so the whole batch uses the same token.
            val sts = stsapi.getSts()
            withContext(Dispatchers.IO) {
                ossClient.updateCredentialProvider(
                    OSSStsTokenCredentialProvider(sts.accessKeyId, sts.accessKeySecret, sts.securityToken)
                )
                // Files are handed over in list order, each with this view model.
                files.forEach { uploadFilesAliyunCoroutine(this@CreateActivityViewModel, it) }
            }
        } else {
            // TransferUtility.upload starts each transfer and returns at once; progress is
            // reported later through the listener, not awaited here.
            files.forEach { uploadFile(it) }
        }
    }

    fun buildMediaItems(): List<MediaInput> {
        // Files from the server are skipped. Each remaining file needs a non-null file and key, or
        // the assertions throw.
        return mediaFiles.filter { !it.fromServer }.map {
            val mediaInfo = it.file!!
            // The extension comes from the original path, not the compressed copy; for example, a
            // path ending in .jpg gives jpg.
            val originalExtension = MimeTypeMap.getFileExtensionFromUrl(mediaInfo.path)
            // Every item is sent with index 0.
            val initialIndex = Input.optional(0)
            // media type code: 1 = photo, 2 = video
            val mediaType = when (mediaInfo.mediaType) {
                // Any code other than 2 falls back to PHOTO.
                1 -> MediaType3.PHOTO
                2 -> MediaType3.VIDEO
                else -> MediaType3.PHOTO
            }
            val tempPath = it.key!!
            Objects.requireNonNull(mediaType, "mediaType == null")
            Objects.requireNonNull(originalExtension, "originalExtension == null")
            Objects.requireNonNull(tempPath, "tempPath == null")
            MediaInput(mediaType, initialIndex, originalExtension, tempPath)
        }
    }

    fun uploadFile(file: UploadProgressFile) {
        // create metadata
        val metadata = ObjectMetadata()
        metadata.contentType = file.file!!.mimeType
        // The flag is set before the transfer starts, so isUploading reads true as soon as this
        // returns.
        file.uploadInProgress = true

        // The bucket follows the staging preference. The object key is the file's key, the same
        // value that buildMediaItems sends as tempPath.
        transferUtility.upload(
            AmazonConstants.bucket(poopPreferences.showStaging),
            file.key,
            File(file.getPath()),
            metadata
        ).setTransferListener(TransferListenerDelegate(file))
    }

    suspend fun compressImage(fd: UploadProgressFile, context: Context) {
        withContext(Dispatchers.IO) {
            val mediaInfo = fd.file
            // Only photos (type 1) are compressed. Other media leave compressedFile null, and
            // getPath then uses the original path.
            if (mediaInfo != null && mediaInfo.mediaType == 1) {
                val file = File(mediaInfo.path)

                fd.compressedFile = ImageCompressor.compress(context, file)

                Timber.d("compressedFile = ${fd.compressedFile?.absolutePath}")
            }
        }
    }

    fun findMedicineByType(medicineHeader: MedicineHeader, inputType: DoseInputType): DoseItem? {
        // Null when the header has no children or no dose item has this input type; otherwise the
        // first match in child order.
        return medicineHeader.childNodes?.filterIsInstance<DoseItem>()
            ?.firstOrNull { it.inputType == inputType }
    }

    fun getResultLiveData() = resultLiveData

    fun loadSelectedSchool() {
        // setValue must run on the main thread, and observers are notified even when the same
        // school is set again.
        this.schoolLiveData.value = poopPreferences.selectedSchool
    }

    fun loadSelectedUsers() {
        // The list is replaced only when a user is stored. Otherwise the other users are appended
        // to the existing list, so two calls with no stored user add them twice.
        this.poopPreferences.selectedUser?.let {
            this.users = mutableListOf(it)
            selectedUser = it
        }

        this.users?.addAll(this.poopPreferences.otherUser)
    }

    fun findMedicineInfo(medicineHeader: MedicineHeader): MedicineType? {
        // Null when there are no children, no activity type node or no sub type; otherwise the
        // first node's sub type is converted.
        return medicineHeader.childNodes?.filterIsInstance<ActivityTypeNode>()?.firstOrNull()?.subType
            ?.toMedicineType2()
    }
}
