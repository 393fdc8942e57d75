/*
 * Profile editor built on BaseListFragment, whose row labels are fixed at construction; "我的类型" is
 * appended only for usertype "ff" or "mm". initContents fills every row of lin1 from
 * personalInfoBean.user, and initListeners routes each row's click by its label text to a dialog
 * or picker. The picked value goes to an action class that gets this fragment and the row view.
 * The avatar row chains permission requests, the picker launcher and the upload.
 */
package com.priletro.android.mine

import android.Manifest
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.forEach
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.dialogFragments.DispositionDialogFragment
import com.priletro.android.base.dialogFragments.GenderDialogFragment
import com.priletro.android.base.dialogFragments.LoadingDialogFragment
import com.priletro.android.base.dialogFragments.NicknameDialogFragment
import com.priletro.android.base.fragment.BaseListFragment
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.constant.ImageUploadType
import com.priletro.android.net.model.SettingViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.gone
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.uploadPhoto
import com.priletro.android.utils.visible
import com.priletro.android.widget.imagepicker.utils.PermissionUtil
import com.priletro.android.widget.pickerview.builder.OptionsPickerBuilder
import com.priletro.android.widget.pickerview.builder.TimePickerBuilder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 编辑个人资料：每一行的修改结果由同包的 *ChangeAction / *InputHandler / *UpdateResult 处理
 */
class PersonalSettingFragment(var personalInfoBean: PersonalInfoBean) : BaseListFragment(
    "编辑资料",
    mutableListOf("头像", "昵称", "性别", "生日", "星座", "城市", "身高", "体重", "意向", "性格").apply {
        if (personalInfoBean.user?.usertype == "ff" || personalInfoBean.user?.usertype == "mm") add("我的类型")
    }) {
    val settingViewModel: SettingViewModel by lazy { ViewModelProvider(this)[SettingViewModel::class.java] }
    private val uploadViewModel: UploadViewModel by lazy { ViewModelProvider(this)[UploadViewModel::class.java] }

    /**
     * 选好头像后上传, 再由 AvatarSelectedHandler 更新头像
     */
    private val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Paths come back under "selectItems"; a cancelled pick gives null or an empty list and
        // nothing is uploaded.
        val paths = it.data?.getStringArrayListExtra("selectItems")
        if (paths.isNullOrEmpty()) return@registerForActivityResult
        // The loading dialog is shown before the upload starts and handed to
        // AvatarSelectedHandler.
        val dialog = LoadingDialogFragment().createDialogFragment(requireActivity())
        // Only the first picked path is uploaded, and the whole list is passed on with it.
        uploadViewModel.uploadPhoto(requireActivity(), ImageUploadType.AVATAR, paths.first(), false, AvatarSelectedHandler(dialog, this, paths))
    }

    override fun initContents() {
        // Rows are told apart by their label text, not by position.
        cBinding.lin1.forEach { setContent(it) }
    }

    override fun initListeners() {
        cBinding.lin1.forEach { view ->
            view.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                val user = personalInfoBean.user
                // A label with no case here, such as "星座", does nothing when tapped, since its
                // value is derived from the birthday.
                when (view.findViewById<TextView>(R.id.name).text) {
                    "头像" -> {
                        // Passing the check goes straight to the permission requests. Otherwise a
                        // dialog asks first, and its confirm button runs PermissionApplyAction.
                        if (PermissionUtil.checkCameraPermission(requireActivity())) {
                            permissionApply(register)
                        } else {
                            BaseSelectDialogFragment("", "取消", "去开启权限", cancelCallback = {},
                                confirmCallback = PermissionApplyAction(this, register), dialogType = "camera_permission")
                                .createDialogFragment(requireActivity())
                        }
                    }
                    "昵称" -> NicknameDialogFragment(user?.nickname.orEmpty(), NicknameChangeAction(view, this)).createDialogFragment(requireActivity())
                    "性别" -> GenderDialogFragment(GenderChangeAction(view, this)).createDialogFragment(requireActivity())
                    "生日" -> {
                        // Calendar months start at 0, so the range is 1950-01-01 to today, and the
                        // picker opens on 2000-01-01.
                        val start = Calendar.getInstance().apply { set(1950, 0, 1) }
                        val date = Calendar.getInstance().apply { set(2000, 0, 1) }
                        // The picked date is formatted before it is passed on, e.g. "1995.07.23".
                        TimePickerBuilder(requireActivity()) { picked, _ ->
                            BirthdayChangeAction(this, view)(SimpleDateFormat("yyyy.MM.dd").format(picked))
                        }.setLayoutRes(R.layout.pickerview_time_youguaishou) { }
                            .setRangDate(start, Calendar.getInstance()).setDate(date)
                            .build("birthday").show(true)
                    }
                    "城市" -> showOptions("城市", cityList(), user?.city.orEmpty()) { s, _ -> CityChangeAction(this, view)(s) }
                    "身高" -> showOptions("身高", (140..210).map { "${it}cm" }, "${user?.height}cm", HeightInputHandler(this, view))
                    "体重" -> showOptions("体重", (35..120).map { "${it}kg" }, "${user?.weight}kg", WeightInputHandler(this, view))
                    "意向" -> showOptions("意向", intentList, user?.intent.orEmpty(), IntentInputHandler(this, view))
                    "性格" -> DispositionDialogFragment(user?.disposition.takeUnless { it.isNullOrEmpty() } ?: "外向",
                        UpdateDispositionAction(this, view)).createDialogFragment(requireActivity())
                    "我的类型" -> showOptions("我的类型", showmeList(), user?.showme.orEmpty(), ShowmeSelectAction(this, view))
                }
            }
        }
    }

    private fun setContent(view: View) {
        val user = personalInfoBean.user
        val content = view.findViewById<TextView>(R.id.content)
        // The avatar and astro rows set up their own views and return early; an unknown label
        // returns with nothing shown.
        val value = when (view.findViewById<TextView>(R.id.name).text) {
            "头像" -> {
                // The avatar row hides its text and shows the image with corner radius 8.
                content.gone()
                view.findViewById<ImageView>(R.id.headImage).visible()
                requireActivity().loadRoundConnerImg(user?.avatar, 8, view.findViewById(R.id.headImage))
                return
            }
            "昵称" -> user?.nickname
            "性别" -> when (user?.gender) { "m" -> "男"; "f" -> "女"; else -> "" }
            "生日" -> user?.birthday
            "星座" -> {
                // The astro row hides its arrow because its value is computed from the birthday.
                view.findViewById<View>(R.id.arrow).gone()
                changeAstro(content)
                return
            }
            "城市" -> user?.city
            "身高" -> user?.height?.takeIf { it.isNotEmpty() }?.plus("cm")
            "体重" -> user?.weight?.takeIf { it.isNotEmpty() }?.plus("kg")
            "意向" -> user?.intent
            "性格" -> user?.disposition
            "我的类型" -> user?.showme
            else -> return
        }
        // Height "175" is shown as "175cm", while an empty or null height stays null and shows the
        // placeholder.
        showValue(content, value)
    }

    private fun showValue(content: TextView, value: String?) {
        // Null or empty values show "暂未填写" in grey; real values show in white2.
        content.text = if (value.isNullOrEmpty()) "暂未填写" else value
        // The colour resource is read as its string form and then parsed.
        content.setTextColor(Color.parseColor(getString(if (value.isNullOrEmpty()) R.color.color_a1a1b3 else R.color.white2)))
    }

    /**
     * 由生日算出星座
     */
    fun changeAstro(content: TextView) {
        // Removing "-" and "." turns both "1995.07.23" and "1995-07-23" into "19950723".
        val birthday = personalInfoBean.user?.birthday.orEmpty().replace("-", "").replace(".", "")
        // Fewer than 8 characters shows the placeholder. Otherwise month and day are read from
        // characters 4–5 and 6–7, so "19950723" calls getAstro(7, 23); non-digits there make toInt
        // throw.
        showValue(content, if (birthday.length < 8) "" else getAstro(birthday.substring(4, 6).toInt(), birthday.substring(6, 8).toInt()))
    }

    /**
     * 身高、体重、城市等资料填写后, 当天不再提示完善资料
     */
    fun changeCompleteInfo() {
        // Saves the current time in milliseconds under "complete_info_time".
        MMKVUtil.putLong("complete_info_time", System.currentTimeMillis())
    }

    /**
     * 性别改后用户类型为 ff/mm 时, 在末行之前加上"我的类型"
     */
    fun addShowMe() {
        // Inflated with no parent, so the layout params are set by hand: full width, height
        // wrapped to the content.
        val view = View.inflate(hostActivity, R.layout.personal_setting_item, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.findViewById<TextView>(R.id.name).text = "我的类型"
        showValue(view.findViewById(R.id.content), personalInfoBean.user?.showme)
        // initListeners has already run, so this new row gets its own listener, which submits
        // through AddShowMeSubmit.
        view.setOnClickListener {
            showOptions("我的类型", showmeList(), personalInfoBean.user?.showme.orEmpty(), AddShowMeSubmit(this, view))
        }
        // The index childCount - 1 puts the row before the last one; with 10 rows it goes in at
        // index 9.
        cBinding.lin1.addView(view, cBinding.lin1.childCount - 1)
    }

    fun permissionApply(register: ActivityResultLauncher<Intent>) {
        // Storage permission is asked only after camera permission is granted. If camera is
        // refused, the flow stops there.
        requireActivity().requestSinglePermission(Manifest.permission.CAMERA) {
            if (it) requireActivity().requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionResultHandler(this, register))
        }
    }

    // Preselects current in the picker, and falls back to the first item when it is not found. A
    // null height gives "nullcm", so 140cm is preselected.
    private fun showOptions(title: String, items: List<String>, current: String, callback: (String, Int) -> Unit) {
        // An empty list, such as an empty city table, opens no picker.
        if (items.isEmpty()) return
        // The picker reports the first-column index, and the callback receives both that item's
        // text and the index.
        OptionsPickerBuilder(requireActivity()) { options1, _, _, _ -> callback(items[options1], options1) }
            .setLayoutRes(R.layout.pickerview_custom_options) { }
            .setTitleText(title)
            .setSelectOptions(items.indexOf(current).coerceAtLeast(0))
            .build<String>().apply { setPicker(items) }.show()
    }

    private val intentList = listOf("交朋友", "找恋人", "随便聊聊")

    // "ff" gets T/P/H; every other usertype, "mm" included, gets 1/0/0.5.
    private fun showmeList() = if (personalInfoBean.user?.usertype == "ff") listOf("T", "P", "H") else listOf("1", "0", "0.5")

    /**
     * 城市名来自 assets 里的 china_cities.db (先复制成文件才能打开)
     */
    private fun cityList(): List<String> {
        // The database is copied into cacheDir once and reused on later calls while the file
        // exists.
        val file = File(requireActivity().cacheDir, "china_cities.db")
        if (!file.exists()) try {
            requireActivity().assets.open("china_cities.db").use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            // A partial copy is deleted, so the next call copies again.
            file.delete()
            // The error is rethrown, so it reaches the click handler that asked for the city list.
            throw e
        }
        val list = mutableListOf<String>()
        // Opened read-only; use closes both the cursor and the database, and names are returned in
        // query order.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("select name from city", null).use { while (it.moveToNext()) list.add(it.getString(0)) }
        }
        return list
    }
}
