/*
 * A ConstraintLayout panel that inflates its own layout, loads emoji from a bundled JSON file into
 * an eight-column grid and forwards emoji, delete and send taps to a ChatEmojiCallback. Call
 * initView before reading the lateinit activity or mBinding. Listeners read mCallback at tap time,
 * so setOnChatEmojiListener works before or after initView, and taps do nothing while it is null.
 */
package com.priletro.android.message.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.bean.ChatEmojiBean
import com.priletro.android.databinding.ChatEmojiViewBinding
import com.priletro.android.message.adapter.ChatEmojiListAdapter
import com.priletro.android.utils.GetJsonDataUtil
import com.priletro.android.utils.textColor
import org.json.JSONArray

class ChatEmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views are children of this view as soon
     * as it is constructed.
     */
    val viewBinding:ChatEmojiViewBinding = ChatEmojiViewBinding.inflate(LayoutInflater.from(context), this, true)

    var btnShow: Boolean = false
    lateinit var activity: ComponentActivity
    lateinit var mBinding: ViewBinding

    private var mCallback: ChatEmojiCallback? = null

    /**
     * The cast throws ClassCastException if activity2 is not a ComponentActivity; calling this
     * again re-reads the JSON and installs a new adapter.
     */
    fun initView(activity2: Activity, mBinding2: ViewBinding) {
        this.activity = activity2 as ComponentActivity
        this.mBinding = mBinding2
        viewBinding.apply {
            val jsonData = GetJsonDataUtil().getJson(context,"ygs_emoji_data.json")
            val emojiBeanList = emojiParseData(jsonData)
            recyclerView.layoutManager = GridLayoutManager(activity,8)
            val adapter = ChatEmojiListAdapter(emojiBeanList)
            recyclerView.adapter = adapter
            // position indexes the adapter's current data, so the callback receives the icon
            // string of the tapped item.
            adapter.setOnItemClickListener{_,_,position ->
                mCallback?.onEmojiClick(adapter.data[position].icon)
            }
            // 表情删除
            rlDelete.setOnClickListener {
                mCallback?.onDeleteClick()
            }
            // 表情发送
            tvSend.setOnClickListener {
                mCallback?.onSendClick()
            }
        }
    }

    // 解析emoji数据
    private fun emojiParseData(result:String):ArrayList<ChatEmojiBean>{
        val fileArray = ArrayList<ChatEmojiBean>()
        // Any exception stops parsing and returns the items added so far, so malformed JSON yields
        // an empty or shortened list instead of a crash.
        try {
            val array = JSONArray(result)
            val gson = Gson()
            for (i in 0 until array.length()){
                val bean = gson.fromJson(array.optJSONObject(i).toString(),ChatEmojiBean::class.java)
                fileArray.add(bean)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return fileArray
    }

    fun setOnChatEmojiListener(callback: ChatEmojiCallback?){
        mCallback = callback
    }

    /**
     * Stores the state in btnShow; true gives tvSend a white label on the send background, while
     * false switches tvSend and ivDelete to their alternate styles.
     */
    fun showSendBtn(show:Boolean){
        btnShow = show
        if (show){
            viewBinding.ivDelete.setBackgroundResource(R.mipmap.chat_emoji_delete_icon)
            viewBinding.tvSend.textColor("#FFFFFF")
            viewBinding.tvSend.setBackgroundResource(R.drawable.chat_emoji_send_bg)
        }else{
            viewBinding.tvSend.setBackgroundResource(R.drawable.chat_emoji_delete_bg)
            viewBinding.tvSend.textColor("#FF525266")
            viewBinding.ivDelete.setBackgroundResource(R.mipmap.chat_emoji_delete_icon2)
        }
    }

    interface ChatEmojiCallback {
        // 选择emoji
        fun onEmojiClick(icon: String)
        // 表情发送
        fun onSendClick()
        // 表情删除
        fun onDeleteClick()
    }
}
