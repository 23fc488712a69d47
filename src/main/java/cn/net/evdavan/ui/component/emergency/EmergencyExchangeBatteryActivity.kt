/*
 * Hosts the emergency battery exchange screen, whose layout calls into the inner EventProxy
 * through data binding, while the toolbar close button reuses the same config check. Both paths
 * ask EmergencyExchangeBatteryViewModel for the emergency config, passing true, and branch on the
 * Boolean it returns. reloadEmergencyConfig shows a toast while the mode is on; otherwise it calls
 * initData on the view model and closes the activity. emergencyExchange scans a cabinet code first
 * and submits it only if the mode is still on.
 */
package cn.net.evdavan.ui.component.emergency

import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.databinding.EmergencyExchangeBatteryActivityBinding
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.ui.component.scanner.startScanner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmergencyExchangeBatteryActivity : Hilt_EmergencyExchangeBatteryActivity() {

  lateinit var binding: EmergencyExchangeBatteryActivityBinding

  @Inject
  lateinit var globalRepository: GlobalRepository

  private val emergencyExchangeBatteryViewModel by viewModels<EmergencyExchangeBatteryViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = EmergencyExchangeBatteryActivityBinding.inflate(
      layoutInflater
    )
    setContentView(binding.root)

    // Lets LiveData bound in the layout update the views while this activity is active.
    binding.lifecycleOwner = this

    val eventProxy = EventProxy()
    binding.eventProxy = eventProxy
    binding.toolbar.rlClose.setOnClickListener {
      eventProxy.reloadEmergencyConfig()
    }

    onBackPressedDispatcher.addCallback(this@EmergencyExchangeBatteryActivity, false) {
      eventProxy.reloadEmergencyConfig()
    }
  }

  inner class EventProxy {
    fun reloadEmergencyConfig() {
      emergencyExchangeBatteryViewModel.fetchEmergencyConfig(true) { status ->
        if (status) {
          Toast.makeText(
            this@EmergencyExchangeBatteryActivity,
            "系统维护中，请使用扫码换电功能~",
            Toast.LENGTH_SHORT
          ).show()
        } else {
          openHomeFragment()
        }
      }
    }

    fun emergencyExchange() {
      startScanner(
        this@EmergencyExchangeBatteryActivity,
        "请扫描换电柜二维码",
        isAnalyzeQrCode = false,
        qrScannerListener = object : QrScannerListener {
          override fun result(qrDetail: QrDetail) {
            // Only a BaseQr result with non-null data goes on; other scan results are dropped
            // without feedback.
            if (qrDetail is QrDetail.BaseQr && qrDetail.data != null) {
              //先请求应急换电状态是否开启
              emergencyExchangeBatteryViewModel.fetchEmergencyConfig(true) { status ->
                if (status) {
                  //开启，则提交数据
                  emergencyExchangeBatteryViewModel.fetchEmergencyExchange(qrDetail.data) { _, errorMsg ->
                    MaterialDialog(
                      this@EmergencyExchangeBatteryActivity,
                      BottomSheet(LayoutMode.WRAP_CONTENT)
                    ).show {
                      // The sheet opens for every result callback, showing errorMsg and ignoring
                      // the first argument.
                      title(text = "提示")
                      message(text = errorMsg)
                      negativeButton(text = "我知道了")
                    }
                  }
                } else {
                  MaterialDialog(
                    this@EmergencyExchangeBatteryActivity,
                    BottomSheet(LayoutMode.WRAP_CONTENT)
                  ).show {
                    title(text = "提示")
                    // Buttons don't close the sheet by themselves; pressing the only button
                    // finishes the activity instead.
                    noAutoDismiss()
                    message(text = "系统已经恢复，请返回首页重新换电")
                    negativeButton(text = "返回首页") {
                      finish()
                    }
                  }
                }
              }
            }
          }
        }
      )
    }
  }

  private fun openHomeFragment() {
    emergencyExchangeBatteryViewModel.initData()
    finish()
  }

}
