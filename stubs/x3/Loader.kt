// Stand-in for the image loader and its event listener.
package x3

/** An image loader with its interceptors [g]. */
class h_2(@JvmField val g: List<d4.Interceptor>)

/** Listens to a request's events. */
class c_2
