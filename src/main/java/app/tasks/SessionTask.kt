package app.tasks

/** Handed to the input-session collector of SuspendBranch case 5; none of its members is called. */
class SessionTask
