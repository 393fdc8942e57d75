/*
 * Shows the profile of the user identified by id in a dialog, with an option to end the invite
 * relationship with them. On creation it asks MineInfoViewModel.getOtherInfo for that profile and,
 * on success, fills the nickname, gender and level icons, the avatar and a wrap of short tag
 * views. The quit button opens a confirmation dialog whose confirm action calls getFamilyQuit.
 * After a successful quit it calls getMyInfo, caches the refreshed own profile as JSON under
 * "user_info" in MMKV, then runs callback and dismisses.
 */
package com.priletro.android.identify.talentScoutIdentify.dialogfragment

import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.databinding.BoleMyInviteDialogFragmentBinding
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.mmkv.MMKVUtil
import java.util.Calendar

class BoleMyInviteDialogFragment(val id: String, val callback: () -> Unit) :
    BaseDialogFragment<BoleMyInviteDialogFragmentBinding>(BoleMyInviteDialogFragmentBinding::inflate) {
    /**
     * Created lazily on first use in onCreate and scoped to this fragment, so the quit flow reuses
     * the same instance as the profile load.
     */
    val mineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }
    override fun onCreate() {
        mBinding.titleView.setTitle("我的邀请人")
        mBinding.titleView.setCancelClick {
            dismissAllowingStateLoss()
        }
        // Views are filled only when the result is a success and carries data; on any other result
        // the views keep their inflated state.
        mineInfoViewModel.getOtherInfo(id) {
            if (it.isSuccess && it.getOrNull() != null) {
                mBinding.nickName.text = it.get<PersonalInfoBean>().user?.nickname
                // Holds a mipmap id for "m" or "f" and an empty string for any other value;
                // whether the icon is shown is decided separately below.
                val genderIcon = if (it.get<PersonalInfoBean>().user?.gender == "m") {
                    R.mipmap.login_male_icon
                } else if (it.get<PersonalInfoBean>().user?.gender == "f") {
                    R.mipmap.login_female_icon
                } else {
                    ""
                }
                mBinding.genderIcon.glideCenterInside(genderIcon)
                if (it.get<PersonalInfoBean>().user?.gender == "m") {
                    mBinding.genderIcon.visible()
                } else if (it.get<PersonalInfoBean>().user?.gender == "f") {
                    mBinding.genderIcon.visible()
                } else {
                    mBinding.genderIcon.gone()
                }

                // A null level or a level outside 1..60 hides the icon. The non-null assertion
                // below is reached only after the range check has passed.
                if (it.get<PersonalInfoBean>()?.user?.level in 1..60) {
                    mBinding.levelIcon.visible()
                    mBinding.levelIcon?.setImageResource(
                        getUserLevel(it.get<PersonalInfoBean>()?.user!!.level)
                    )
                } else {
                    mBinding.levelIcon.gone()
                }
                // The avatar URL is sized to 58 by 87 dp, converted to pixels. If the fragment has
                // no context, no image is loaded.
                context?.let { it.getActivity() }
                    ?.loadRoundConnerImg(
                        ossUrlRect(
                            it.get<PersonalInfoBean>().user?.avatar.toString(),
                            SizeUtils.dp2px(58f),
                            SizeUtils.dp2px(87f)
                        ),
                        radius = 12,
                        mBinding.headImage
                    )
                // Tags are added in a fixed order: age, height, weight, city, star sign, then
                // interests. Age uses only the first four characters of birthday as the year,
                // subtracted from the current year.
                val list = mutableListOf<String>()
                val user = it.get<PersonalInfoBean>()?.user
                val currentYear = Calendar.getInstance()[Calendar.YEAR]
                if (!user?.birthday.isNullOrEmpty()) {
                    val year = user?.birthday?.substring(0, 4)
                    list.add("${currentYear - year?.toInt()!!}".plus("岁"))
                }
                if (!user?.height.isNullOrEmpty()) {
                    list.add("${user?.height}".plus("cm"))
                }
                if (!user?.weight.isNullOrEmpty()) {
                    list.add("${user?.weight}".plus("kg"))
                }
                if (!user?.city.isNullOrEmpty()) {
                    list.add("${user?.city}")
                }

                if (user?.birthday?.isNotEmpty() == true) {
                    list.add(changeAstro(user.birthday!!))
                }

                // Interests fill the tag list up to five entries
                user?.interest?.forEach { name ->
                    if (list.size < 5) {
                        list.add(name)
                    }
                }

                // Old tag views are removed before new ones are added, so a repeated load does not
                // duplicate them.
                if (list.isEmpty()) {
                    mBinding.wlContent?.gone()
                } else {
                    mBinding.wlContent?.removeAllViews()
                    list.forEach { name ->
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.personal_info_item, null)
                        val textView = view.findViewById<TextView>(R.id.textView)
                        textView.text = name
                        mBinding.wlContent?.addView(view)
                    }

                    mBinding.wlContent?.visible()
                }
            }
        }
        mBinding.tvQuit.setOnClickListener {
            // The arguments are title, cancel text, confirm text, a flag, an empty cancel action,
            // the confirm action and the tag "bole_quit".
            BaseSelectDialogFragment(
                "确定解除邀请关系？",
                "考虑一下",
                "确定",
                true,
                { },
                {
                    mineInfoViewModel.getFamilyQuit { result ->
                        if (result.isSuccess) {
                            // Reloads the user's own profile after the quit, so the cached
                            // "user_info" reflects the server state.
                            mineInfoViewModel.getMyInfo {
                                if (it.isSuccess) {
                                    if (it.getOrNull() != null) {
                                        val userInfo =
                                            Gson().toJson(it.get<PersonalInfoBean>())
                                        MMKVUtil.putString("user_info", userInfo)
                                    }
                                    // Runs only when getMyInfo succeeds, even if it returned no
                                    // data to cache; otherwise the dialog stays open.
                                    callback.invoke()
                                    dismissAllowingStateLoss()
                                }
                            }
                        }
                    }
                },
                "bole_quit"

            )
                .createDialogFragment(activity as ComponentActivity)
        }
    }

    // Reads month and day from the digits of a yyyyMMdd birthday to find the star sign
    private fun changeAstro(birth: String): String {
        // Dashes and dots are removed first, so "-" or "." separated birthdays index like 8-digit
        // ones. Characters 4–5 become the month and 6–7 the day; for example, digits "XXXX0315"
        // give month 3 and day 15.
        val monthSB = StringBuffer()
        val daySB = StringBuffer()
        if (birth.isNotEmpty()) {
            var i = 0
            val birthStr = birth.replace("-", "").replace(".", "")
            for (tmpChar in birthStr) {
                if (i == 5 || i == 4) {
                    monthSB.append(tmpChar)
                }
                if (i == 6 || i == 7) {
                    daySB.append(tmpChar)
                }
                i++
            }
        }
        // A birthday shorter than seven characters after stripping leaves month or day empty, and
        // the fixed placeholder text is returned instead of calling getAstro.
        return if (monthSB.isEmpty() || daySB.isEmpty()) {
            "暂未填写"
        } else getAstro(monthSB.toString().toInt(), daySB.toString().toInt()).ifEmpty { "" }
    }
}
