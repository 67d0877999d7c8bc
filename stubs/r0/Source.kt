// Stand-in for the UI library's source handed to v.h0_2.
package r0

class g_2
