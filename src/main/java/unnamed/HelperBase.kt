package unnamed

/**
 * Adds nothing to BaseHelper; open so subclasses can extend it.
 */
open class  HelperBase:BaseHelper(){
}
