/*
 * Builds the navigation requests that leave the home screen: each companion function takes the
 * values a destination needs and returns a NavDirections object. A navigation call then reads two
 * things from that object: an action id, and a Bundle filled by getArguments under fixed string
 * keys. Routes that carry arguments go through private data classes that store the values until
 * getArguments copies them into a new Bundle. Routes without arguments use
 * ActionOnlyNavDirections. The global routes at the end are handed to NavigationDirections, so
 * their ids and bundles are built there, not in this class.
 */
package cn.net.evdavan.ui.component.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated. Callers use only the companion
 * functions, and every function returns the plain NavDirections interface, so the concrete classes
 * stay hidden.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Both flags are always written, even when they hold their defaults. The bundle therefore always
   * contains isExtendEnter and isSpecialExtend, and neither key is ever missing.
   */
  private data class ActionHomeFragmentToCertificationFragment(
    val isExtendEnter: Boolean = false,
    val isSpecialExtend: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_certificationFragment

    /**
     * Each call builds a new Bundle. For example,
     * actionHomeFragmentToCertificationFragment(isExtendEnter = true) gives isExtendEnter=true and
     * isSpecialExtend=false.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isExtendEnter", this.isExtendEnter)
        result.putBoolean("isSpecialExtend", this.isSpecialExtend)
        return result
      }
  }

  /**
   * Carries the details of a cabinet operation. Everything except batteryNo and fromType must be
   * non-null, and the Kotlin signature enforces this when the object is created.
   */
  private data class ActionHomeFragmentToCabinetOperateResultFragment(
    val type: CabinetOperate,
    val rentNo: String,
    val sendCommandCode: String,
    val batteryModel: String,
    val cabinetId: String,
    val batteryNo: String?,
    val fromType: String? = null,
    val isFromSelfExchange: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_cabinetOperateResultFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class CabinetOperate, not at the runtime value, so every
        // call takes the same branch. Parcelable is tested first, so a class that implements both
        // interfaces is stored as a Parcelable. If it implements neither, the exception is thrown
        // when getArguments runs, not when the directions object is built.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Strings are written as given. A null batteryNo or fromType still creates its key, with a
        // null value, so a reader finds the key present but empty.
        result.putString("rentNo", this.rentNo)
        result.putString("sendCommandCode", this.sendCommandCode)
        result.putString("batteryModel", this.batteryModel)
        result.putString("cabinetId", this.cabinetId)
        result.putString("batteryNo", this.batteryNo)
        result.putString("fromType", this.fromType)
        // isFromSelfExchange defaults to false, so callers that do not mention it send false, not
        // an absent key.
        result.putBoolean("isFromSelfExchange", this.isFromSelfExchange)
        return result
      }
  }

  /**
   * Uses the same keys and the same type handling as the result route above, but has no fromType
   * or isFromSelfExchange. A bundle built here never contains those two keys.
   */
  private data class ActionHomeFragmentToCabinetOperateResultBackFragment(
    val type: CabinetOperate,
    val rentNo: String,
    val sendCommandCode: String,
    val batteryModel: String,
    val cabinetId: String,
    val batteryNo: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_cabinetOperateResultBackFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("rentNo", this.rentNo)
        result.putString("sendCommandCode", this.sendCommandCode)
        result.putString("batteryModel", this.batteryModel)
        result.putString("cabinetId", this.cabinetId)
        result.putString("batteryNo", this.batteryNo)
        return result
      }
  }

  /**
   * protocolNo has no default but comes after several defaulted parameters. To leave the earlier
   * ones at their defaults, a caller must pass protocolNo by name.
   */
  private data class ActionHomeFragmentToNewPlaceOrderFragment(
    val selectShop: ShopOutlet? = null,
    val supportChangeShop: Boolean = true,
    val devId: String? = null,
    val isConfigScanCabinet: Boolean = false,
    val protocolNo: String,
    val batteryGoods: BatteryGoods? = null,
    val protocolTimes: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_newPlaceOrderFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The nullable cast keeps a null selectShop as null, so the key is stored with a null
        // value. This block has no else branch: if ShopOutlet were neither Parcelable nor
        // Serializable, the selectShop key would be left out and no exception would be raised,
        // unlike the CabinetOperate handling.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putParcelable("selectShop", this.selectShop as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("selectShop", this.selectShop as Serializable?)
        }

        // supportChangeShop defaults to true, so when the caller omits it the bundle carries true.
        result.putBoolean("supportChangeShop", this.supportChangeShop)
        result.putString("devId", this.devId)
        result.putBoolean("isConfigScanCabinet", this.isConfigScanCabinet)
        result.putString("protocolNo", this.protocolNo)
        // Handled the same way as selectShop. A null batteryGoods gives a key with a null value,
        // and a class that is neither Parcelable nor Serializable gives no key at all.
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }

        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  /**
   * Holds only a required rentNo and a history flag. For example, rentNo "R1" with the default
   * gives rentNo="R1" and history=false.
   */
  private data class ActionHomeFragmentToOrderDetailFragment(
    val rentNo: String,
    val history: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_orderDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("history", this.history)
        return result
      }
  }

  /**
   * The single flag is always written, so the extend screen receives special=false unless the
   * caller says otherwise.
   */
  private data class ActionHomeFragmentToExtendFragment(
    val special: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_extendFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("special", this.special)
        return result
      }
  }

  /**
   * newAgree and needGenerate have no defaults, so every caller must choose both. protocolTimes
   * falls back to 0 and fromWhere to null.
   */
  private data class ActionHomeFragmentToNewRenewOrderFragment(
    val rentNo: String,
    val fromWhere: String? = null,
    val protocolNo: String,
    val newAgree: Boolean,
    val needGenerate: Boolean,
    val protocolTimes: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_newRenewOrderFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("fromWhere", this.fromWhere)
        result.putString("protocolNo", this.protocolNo)
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  /**
   * With the default null selectShop, the Parcelable or Serializable branch still runs and stores
   * selectShop with a null value. The bundle is never empty in that case.
   */
  private data class ActionHomeFragmentToShopDetailFragment(
    val selectShop: ShopOutlet? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_shopDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putParcelable("selectShop", this.selectShop as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("selectShop", this.selectShop as Serializable?)
        }

        return result
      }
  }

  /**
   * dataRefreshTime is required even though it comes after the defaulted selectCabinet. A caller
   * that omits selectCabinet must therefore name dataRefreshTime.
   */
  private data class ActionHomeFragmentToCabinetDetailFragment(
    val selectCabinet: BikeCabinet? = null,
    val dataRefreshTime: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_cabinetDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Follows the same pattern as the other nullable objects: Parcelable is tried first, then
        // Serializable, and there is no exception if the class matches neither.
        if (Parcelable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
          result.putParcelable("selectCabinet", this.selectCabinet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
          result.putSerializable("selectCabinet", this.selectCabinet as Serializable?)
        }

        result.putString("dataRefreshTime", this.dataRefreshTime)
        return result
      }
  }

  /**
   * Both values are required strings and are copied under the keys code and url without any
   * checks.
   */
  private data class ActionHomeFragmentToEventDetailFragment(
    val code: String,
    val url: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_eventDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * Has the most arguments of any route here. Only url and rentType are required, and the other
   * seven fall back to null, false or 0. The order of the keys does not matter because Bundle
   * looks values up by name.
   */
  private data class ActionHomeFragmentToAgreementFragment(
    val url: String,
    val rentType: String,
    val rentNo: String? = null,
    val devId: String? = null,
    val shopOutlet: ShopOutlet? = null,
    val batteryGoods: BatteryGoods? = null,
    val newAgree: Boolean = false,
    val needGenerate: Boolean = false,
    val protocolTimes: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_agreementFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("rentType", this.rentType)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        // This route stores the shop under the key shopOutlet, whereas the place-order and
        // shop-detail routes use selectShop. Code that reads the shop must use the key that
        // matches the route it arrived by.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("shopOutlet", this.shopOutlet as Serializable?)
        }

        // Handled the same way as shopOutlet: Parcelable is tried first, then Serializable. A null
        // value still creates the key, and a class matching neither interface produces no key.
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }

        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  /**
   * isRenew defaults to true, unlike most flags here. For example,
   * actionHomeFragmentToOrderWaitPayFragment("R1") gives rentNo="R1", isRenew=true and
   * fromType=null.
   */
  private data class ActionHomeFragmentToOrderWaitPayFragment(
    val rentNo: String,
    val isRenew: Boolean = true,
    val fromType: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_orderWaitPayFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isRenew", this.isRenew)
        result.putString("fromType", this.fromType)
        return result
      }
  }

  /**
   * isReturnHome defaults to false, so only callers that pass true change it. rentNo is required.
   */
  private data class ActionHomeFragmentToExitLeaseWaitPayFragment(
    val rentNo: String,
    val isReturnHome: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_exitLeaseWaitPayFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isReturnHome", this.isReturnHome)
        return result
      }
  }

  /**
   * isShowCountDown defaults to true. The three strings are required and are copied unchanged.
   */
  private data class ActionHomeFragmentToReturnBatteryFragment(
    val rentNo: String,
    val batteryModel: String,
    val returnBatteryType: String,
    val isShowCountDown: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_returnBatteryFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("batteryModel", this.batteryModel)
        result.putString("returnBatteryType", this.returnBatteryType)
        result.putBoolean("isShowCountDown", this.isShowCountDown)
        return result
      }
  }

  /**
   * Carries cabinetId before batteryModel, the reverse of the result routes' parameter order, so
   * arguments passed by position must follow this constructor's order. The exception path for
   * CabinetOperate is the same as in the result routes.
   */
  private data class ActionHomeFragmentToSelfExchangeCabinetDetailFragment(
    val type: CabinetOperate,
    val rentNo: String,
    val cabinetId: String,
    val batteryModel: String,
    val fromType: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_selfExchangeCabinetDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("rentNo", this.rentNo)
        result.putString("cabinetId", this.cabinetId)
        result.putString("batteryModel", this.batteryModel)
        result.putString("fromType", this.fromType)
        return result
      }
  }

  /**
   * companyIdList is an IntArray, and a data class compares arrays by reference. Two instances
   * holding arrays with equal contents are therefore not equal and may have different hash codes.
   */
  private data class ActionHomeFragmentToWireFragment(
    val companyIdList: IntArray
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_wireFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putIntArray("companyIdList", this.companyIdList)
        return result
      }
  }

  /**
   * Each factory repeats the defaults of its data class. Omitting an argument here gives the same
   * value that the data class would use.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so this route passes an empty argument
     * bundle.
     */
    fun actionHomeFragmentToUserCenterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_userCenterFragment)

    fun actionHomeFragmentToCertificationFragment(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        ActionHomeFragmentToCertificationFragment(isExtendEnter, isSpecialExtend)

    /**
     * Like the user-center route, this one has no arguments, so the certification result screen
     * receives an empty bundle from this path.
     */
    fun actionHomeFragmentToCertificationResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_certificationResultFragment)

    /**
     * Takes the same parameters, in the same order, as the global result route below, but returns
     * this class's own action id rather than the global one.
     */
    fun actionHomeFragmentToCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false
    ): NavDirections = ActionHomeFragmentToCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)

    /**
     * Passes the six values straight to the back-route data class. Any fromType the caller holds
     * cannot travel on this route.
     */
    fun actionHomeFragmentToCabinetOperateResultBackFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?
    ): NavDirections = ActionHomeFragmentToCabinetOperateResultBackFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo)

    /**
     * The argument order matches the data class constructor exactly. Reordering either side
     * without the other would move values to the wrong keys where their types match, for example
     * devId and protocolNo.
     */
    fun actionHomeFragmentToNewPlaceOrderFragment(
      selectShop: ShopOutlet? = null,
      supportChangeShop: Boolean = true,
      devId: String? = null,
      isConfigScanCabinet: Boolean = false,
      protocolNo: String,
      batteryGoods: BatteryGoods? = null,
      protocolTimes: Int = 0
    ): NavDirections = ActionHomeFragmentToNewPlaceOrderFragment(selectShop, supportChangeShop,
        devId, isConfigScanCabinet, protocolNo, batteryGoods, protocolTimes)

    fun actionHomeFragmentToOrderDetailFragment(rentNo: String, history: Boolean = false):
        NavDirections = ActionHomeFragmentToOrderDetailFragment(rentNo, history)

    fun actionHomeFragmentToExtendFragment(special: Boolean = false): NavDirections =
        ActionHomeFragmentToExtendFragment(special)

    fun actionHomeFragmentToNewRenewOrderFragment(
      rentNo: String,
      fromWhere: String? = null,
      protocolNo: String,
      newAgree: Boolean,
      needGenerate: Boolean,
      protocolTimes: Int = 0
    ): NavDirections = ActionHomeFragmentToNewRenewOrderFragment(rentNo, fromWhere, protocolNo,
        newAgree, needGenerate, protocolTimes)

    fun actionHomeFragmentToShopDetailFragment(selectShop: ShopOutlet? = null): NavDirections =
        ActionHomeFragmentToShopDetailFragment(selectShop)

    /**
     * dataRefreshTime must be passed by name whenever selectCabinet is left at its default null.
     */
    fun actionHomeFragmentToCabinetDetailFragment(selectCabinet: BikeCabinet? = null,
        dataRefreshTime: String): NavDirections = ActionHomeFragmentToCabinetDetailFragment(selectCabinet, dataRefreshTime)

    fun actionHomeFragmentToEventDetailFragment(code: String, url: String): NavDirections =
        ActionHomeFragmentToEventDetailFragment(code, url)

    /**
     * Forwards all nine values in constructor order. Keeping the defaults in line with the data
     * class keeps behaviour the same for callers that omit arguments.
     */
    fun actionHomeFragmentToAgreementFragment(
      url: String,
      rentType: String,
      rentNo: String? = null,
      devId: String? = null,
      shopOutlet: ShopOutlet? = null,
      batteryGoods: BatteryGoods? = null,
      newAgree: Boolean = false,
      needGenerate: Boolean = false,
      protocolTimes: Int = 0
    ): NavDirections = ActionHomeFragmentToAgreementFragment(url, rentType, rentNo, devId,
        shopOutlet, batteryGoods, newAgree, needGenerate, protocolTimes)

    fun actionHomeFragmentToOrderWaitPayFragment(rentNo: String, isRenew: Boolean = true,
        fromType: String? = null): NavDirections =
        ActionHomeFragmentToOrderWaitPayFragment(rentNo, isRenew, fromType)

    /**
     * The line break inside the default does not change its value: isReturnHome defaults to false.
     */
    fun actionHomeFragmentToExitLeaseWaitPayFragment(rentNo: String, isReturnHome: Boolean =
        false): NavDirections = ActionHomeFragmentToExitLeaseWaitPayFragment(rentNo, isReturnHome)

    fun actionHomeFragmentToReturnBatteryFragment(
      rentNo: String,
      batteryModel: String,
      returnBatteryType: String,
      isShowCountDown: Boolean = true
    ): NavDirections = ActionHomeFragmentToReturnBatteryFragment(rentNo, batteryModel,
        returnBatteryType, isShowCountDown)

    fun actionHomeFragmentToSelfExchangeCabinetDetailFragment(
      type: CabinetOperate,
      rentNo: String,
      cabinetId: String,
      batteryModel: String,
      fromType: String? = null
    ): NavDirections = ActionHomeFragmentToSelfExchangeCabinetDetailFragment(type, rentNo,
        cabinetId, batteryModel, fromType)

    /**
     * The array is passed on as given. A later change to the caller's array before getArguments
     * runs could therefore show up in the bundle.
     */
    fun actionHomeFragmentToWireFragment(companyIdList: IntArray): NavDirections =
        ActionHomeFragmentToWireFragment(companyIdList)

    /**
     * Global routes are delegated, so their action ids and argument keys are decided in
     * NavigationDirections and are not built in this class.
     */
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    /**
     * collectBikeType and collectBikeEntranceType are required, and the info and goods objects may
     * be null. All four are handed over unchanged.
     */
    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * Mirrors actionHomeFragmentToCabinetOperateResultFragment parameter by parameter, including
     * its defaults, but uses the global action defined in NavigationDirections.
     */
    fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
