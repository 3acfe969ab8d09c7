/*
 * Declares Room queries over the account table and returns reads as Rx Singles. Its one bulk save
 * inserts each account and falls back to an update when the insert reports that no row went in.
 */
package com.elvilio.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.annimon.stream.Stream;
import com.elvilio.data.database.entity.AccountEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class AccountDao {
    @Query("SELECT * FROM account")
    public abstract Single<List<AccountEntity>> getAccounts();

    @Query("SELECT * FROM account WHERE id=:accountId LIMIT 1;")
    public abstract Single<AccountEntity> getAccountById(int accountId);

    @Query("SELECT * FROM account WHERE token=:token LIMIT 1;")
    public abstract Single<AccountEntity> getAccountByToken(String token);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Long insertAccount(AccountEntity accounts);

    @Update
    public abstract void updateAccount(AccountEntity accounts);

    /**
     * The whole list is saved in one transaction, so an exception on any account undoes the ones
     * before it; an empty list writes nothing.
     */
    @Transaction
    public void saveAccounts(List<AccountEntity> accounts) {
        Stream.of(accounts).forEach(account -> {
            // -1 is the row id that an insert returns when no row was inserted. Only in that case
            // is the account updated in place, matched by its id.
            if (insertAccount(account) == -1) {
                updateAccount(account);
            }
        });
    }
}
