// Stand-in for a flow library's collecting scope (renamed package flow): where a collector runs.
package flow

class CollectorScope
