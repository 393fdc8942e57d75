/*
 * Handles the result of a duration-reward request by showing a countdown dialog with the returned
 * money on the audience fragment's list activity. If the response also carries a duration
 * activity, its key and duration are stored on the fragment before startDurationReward is called,
 * so the next timer reads them.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.GetDurationRewardBean
import com.priletro.android.databinding.PacketOpenCountdownDialogFragmentBinding
import com.priletro.android.media.live.dialogFragment.PacketOpenCountdownDialogFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity

internal class DurationRewardResultHandler(
    private val audienceFragment: AudienceFragment
) : (Result<*>) -> Unit {
    override fun invoke(res: Result<*>) {
        // Failures and successful null payloads are ignored; the cast below throws if the payload
        // is not a GetDurationRewardBean.
        if (res.isSuccess && res.getOrNull() != null) {
            val bean: GetDurationRewardBean = res.getOrNull() as GetDurationRewardBean
            val money = bean.money;
            val dialog: BaseDialogFragment<PacketOpenCountdownDialogFragmentBinding> =
                PacketOpenCountdownDialogFragment(money)
            dialog.createDialogFragment(audienceFragment.listActivity)

            if (bean.duration_act != null) {
                audienceFragment.act_key = bean.duration_act?.act_key.toString();
                audienceFragment.duration =
                    bean.duration_act?.duration ?: "600"
                audienceFragment.startDurationReward()
            }
        }
    }
}
