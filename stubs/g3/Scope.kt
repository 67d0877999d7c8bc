// Stand-in for the lifecycle library's owner of a coroutine scope.
package g3

class w_2(@JvmField val g: Any?)
