// Stand-in for a flow library's source being collected (renamed package flow); it keeps whether
// values are still pending.
package flow

class CollectorSource : PendingFlag()
