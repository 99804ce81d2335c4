package com.taltanix.sdk.analytics.taltanix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltanix.sdk.analytics.taltanix.databinding.AnaBpRepBinding
import com.taltanix.sdk.analytics.taltanix.device.UploadDeviceVM

/**
 * @Description: 内部统计页（注入引擎页面，无界面内容）：创建时上报一次设备信息
 */
class ReportFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AnaBpRepBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设备信息只上报一次（标记已上报后不再请求）
        UploadDeviceVM.reportDevice()
    }
}
