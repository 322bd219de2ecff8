/*
 * Unchecked RuntimeException subclass that carries no message or cause of its own.
 */
package unnamed

class AbortException : RuntimeException()
