/*
 * Base for commands run against a receiver; execute may throw any exception.
 */
package com.melbevan.otx.command;

public abstract class AbstractCommand {

    public abstract Object execute(Object receiver) throws Exception;
}
