package unnamed

open class RandomProviderFactory : RandomFactoryBase(){
    final override fun newRandom(): RandomBase {
        // SDK 1 to 33 uses LegacyRandomSource; an unknown SDK (null) or 34 and above uses
        // ModernRandomSource.
        return if (SdkVersion.sdkInt in 1..33) LegacyRandomSource() else ModernRandomSource()
    }

    object SdkVersion {
        // 通过反射读取 SDK_INT，读取失败或不大于 0 时为 null
        @JvmField
        val sdkInt: Int? = try {
            val version = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = version.getField("SDK_INT")
            val int = sdkIntField.get(null)
            if(int is Int && int > 0){
                int
            }else null
        }catch (e: Throwable){
            null
        }
    }


}
