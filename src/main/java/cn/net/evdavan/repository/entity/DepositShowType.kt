/*
 * Describes the deposit options shown to a user. Each subclass fixes a type code and a default
 * title and weight, and all of them share the status, score, deposit and remark fields. The
 * companion functions turn a type string into the matching subclass and fall back to Unknown, and
 * the is-properties test the type code rather than the class.
 */
package cn.net.evdavan.repository.entity

/**
 * status is the only mutable field and defaults to SUCCESS, so PayScore, UserAll and Unknown
 * always start as SUCCESS.
 */
sealed class DepositShowType(
    val type: String,
    val title: String,
    val weight: Int,
    var status: ApplyDepositStatus = ApplyDepositStatus.SUCCESS,
    val minScoreSupport:Number = 0,
    val maxDeposit: Number = 0,
    val remark: String = "",
    val deposit: Number = 0.0
){

    /**
     * 芝麻信用
     */
    class PayScore( minScoreSupport: Number,maxDeposit: Number,
                    title: String = "芝麻信用免押",remark: String="",deposit: Number=0.0,
                    weight: Int = 8,):DepositShowType("aliPayScore",title,weight, minScoreSupport = minScoreSupport,maxDeposit = maxDeposit,deposit= deposit, remark = remark)

    /**
     * 统一押金
     */
    class UnifiedDeposit(status: ApplyDepositStatus,title: String="审核免押",remark: String="",deposit: Number=0.0,weight: Int = 4,):DepositShowType("unified-deposit",title,weight, status =status,deposit= deposit, remark = remark)

    class UserAll(title: String="个人支付押金",remark: String="",deposit: Number=0.0,weight: Int = 2,):DepositShowType("user-all",title,weight,deposit= deposit, remark = remark)

    /**
     * 担保免押
     */
    class GuaranteeDeposit(status: ApplyDepositStatus,title: String="担保免押",remark: String="",deposit: Number=0.0,weight: Int = 1,):DepositShowType("guarantee-deposit",title,weight, status =status,deposit= deposit, remark = remark)

    /**
     * 防止意外情况
     */
    class Unknown(name: String):DepositShowType("unKnown",
        name, 2, minScoreSupport = 0,maxDeposit = 0,)

    /**
     * These checks compare the string code, so an Unknown built with any name never matches them,
     * because its code is "unKnown".
     */
    val isAliPayScore get() = "aliPayScore" == type

    val isUnifiedDeposit get() = "unified-deposit" == type

    val isUserAll get() = "user-all" == type

    val isGuaranteeDeposit get() = "guarantee-deposit" == type

    companion object{
        /**
         * Builds an option from defaults only, with zero score limits, zero deposit and SUCCESS
         * status; name is used only as Unknown's title.
         */
        fun typeToDepositShowType(type:String,name: String):DepositShowType{
            return when(type){
                "aliPayScore"-> PayScore(minScoreSupport =0, maxDeposit = 0)
                "guarantee-deposit"->GuaranteeDeposit(ApplyDepositStatus.SUCCESS)
                "user-all"->UserAll()
                "unified-deposit"->UnifiedDeposit(ApplyDepositStatus.SUCCESS)
                else-> Unknown(name = name)
            }
        }
        /**
         * Unlike typeToDepositShowType, copies title, remark, deposit and weight from the caller;
         * weight defaults to 1 instead of each subclass's own default, and Unknown still ignores
         * them.
         */
        fun typeToDepositShowTypeV2(type:String,name: String,title:String, remark:String,deposit:Number,status: String,weight:Int = 1):DepositShowType{
            return when(type){
                "aliPayScore"-> PayScore(minScoreSupport = 0, maxDeposit = 0, title = title, remark = remark,deposit = deposit,weight= weight)
                "guarantee-deposit"->GuaranteeDeposit(ApplyDepositStatus.FAIL, title = title,remark = remark,deposit = deposit,weight= weight)
                "user-all"->UserAll(title = title, remark = remark,deposit = deposit,weight= weight)
                "unified-deposit"->{
                    // Maps the status text: "OK" gives SUCCESS, "wait" gives WAIT, and anything
                    // else, including "ok" in another case, gives FAIL.
                    UnifiedDeposit(status= when(status){
                         "OK"-> ApplyDepositStatus.SUCCESS
                         "wait"-> ApplyDepositStatus.WAIT
                        else-> ApplyDepositStatus.FAIL

                    }, title = title, remark = remark,deposit = deposit,weight= weight)
                }
                else-> Unknown(name = name)
            }
        }

    }
}
