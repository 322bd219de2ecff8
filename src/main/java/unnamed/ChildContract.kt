package unnamed

/**
 * Adds no members; it only marks a type distinct from ParentContract.
 */
interface ChildContract : ParentContract
